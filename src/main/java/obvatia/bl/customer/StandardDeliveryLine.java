package obvatia.bl.customer;

import obvatia.bl.PersistentObject;

/**
 * A product of a standard delivery.
 */
public class StandardDeliveryLine extends PersistentObject {
}
