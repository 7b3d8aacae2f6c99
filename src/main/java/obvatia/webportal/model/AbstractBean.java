package obvatia.webportal.model;

import obvatia.webportal.annotations.PageBeanInitialized;
import obvatia.webportal.annotations.RestoreValuesIntercepted;

import java.io.Serializable;

/**
 * Marker for interceptors bound by these annotations; subclasses inherit them and must stay
 * Serializable to be held in session scope.
 */
@PageBeanInitialized
@RestoreValuesIntercepted
public abstract class AbstractBean implements Serializable {

    // this method is empty by default BUT will be called AFTER all web user session settings are injected into the bean !!!
    // Thus we get chance to perform some initialization in beans where such data are required (for instance in beans which load lists
    // for corresponding select components to display lists of appropriate filterizers - saved in user session one day)
    public void actionAfterWebUserSettingsInjected(){

    }


}
