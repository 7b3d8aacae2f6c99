package obvatia.bl.customer;

import obvatia.bl.PersistentObject;

/**
 * A delivery day of a standard delivery.
 */
public class Day extends PersistentObject {
}
