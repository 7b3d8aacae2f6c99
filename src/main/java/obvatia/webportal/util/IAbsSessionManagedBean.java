package obvatia.webportal.util;

import java.io.Serializable;

/**
 * Marks the forms kept in the user's session.
 */
public interface IAbsSessionManagedBean extends Serializable {
}
