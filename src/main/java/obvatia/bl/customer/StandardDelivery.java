package obvatia.bl.customer;

import obvatia.bl.PersistentObject;

/**
 * A customer's standard delivery: what is delivered on its delivery days.
 */
public class StandardDelivery extends PersistentObject {
}
