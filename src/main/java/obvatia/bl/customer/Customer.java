package obvatia.bl.customer;

import obvatia.bl.PersistentObject;

/**
 * A customer of the linen service.
 */
public class Customer extends PersistentObject {
}
