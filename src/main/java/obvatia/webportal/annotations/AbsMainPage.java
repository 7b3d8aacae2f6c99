package obvatia.webportal.annotations;

import java.lang.annotation.ElementType;
import java.lang.annotation.Inherited;
import java.lang.annotation.Retention;
import java.lang.annotation.RetentionPolicy;
import java.lang.annotation.Target;

/**
 * The page of a menu item's action, without the .xhtml extension; inherited, so CDI subclasses keep it.
 */
@Inherited
@Retention(RetentionPolicy.RUNTIME)
@Target(ElementType.TYPE)
public @interface AbsMainPage {
	/**
	 * Give the path without extension, for example /pages/linen/deliverystandards.
	 */
	String value();
}
