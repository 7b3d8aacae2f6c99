/*
 * Three distinct string keys: one for the distribution point list, one for the current point and
 * one for the next point, so all users spell them the same way.
 */
package obvatia.webportal.model.linen;

public interface IProductSequenceForm {
	String KEY_DISTRIBUTIONPOINTS = "productSequence-distribPoints";
	String KEY_CURRENT_DISTRIBUTIONPOINT = "productSequence-currentDistribPoint";
	String KEY_NEXT_DISTRIBUTIONPOINT = "productSequence-nextDistribPoint";
}
