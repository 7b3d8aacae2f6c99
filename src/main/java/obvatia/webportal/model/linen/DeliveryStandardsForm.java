/*
 * Holds one standard delivery with its product lines, day array and column headers for a
 * view-scoped page, all read from flash attributes when the bean is built. The rest are plain
 * accessors plus the export file name and the translated export title that GenericForm requires.
 */
package obvatia.webportal.model.linen;

import obvatia.bl.customer.Day;
import obvatia.bl.customer.StandardDelivery;
import obvatia.bl.customer.StandardDeliveryLine;
import obvatia.webportal.model.GenericForm;
import obvatia.webportal.util.Utils;

import java.util.ArrayList;

import javax.annotation.PostConstruct;
import javax.faces.view.ViewScoped;
import javax.inject.Named;

@Named
@ViewScoped
public class DeliveryStandardsForm extends GenericForm<StandardDeliveryLine> {
	
	private StandardDelivery std;	
	private ArrayList<StandardDeliveryLine> products;
	private Day [] days;
	private ArrayList<String> columns;

	@PostConstruct
    public void init() {
		// The casts check only the outer types (StandardDelivery, ArrayList, Day array). A wrong
		// element type inside either list shows up only when its elements are used.
		std = (StandardDelivery) Utils.getToSetFlashAttribute("standardDelivery");
		products = (ArrayList<StandardDeliveryLine>) Utils.getToSetFlashAttribute("products");
		days = (Day [] ) Utils.getToSetFlashAttribute("days");
		columns = (ArrayList <String>) Utils.getToSetFlashAttribute("columns");
	}
	

	public ArrayList <String> getColumns() {
		return columns;
	}


	public void setColumns(ArrayList <String> columns) {
		this.columns = columns;
	}


	public void setStandardDelivery(StandardDelivery standardDelivery) {
		std=standardDelivery;
	}

	public StandardDelivery getStandardDelivery() {
		return std;
	}


	public ArrayList<StandardDeliveryLine> getProducts() {
		return products;
	}


	public void setProducts(ArrayList<StandardDeliveryLine> products) {
		this.products = products;
	}

	
	public Day [] getDays() {
		return days;
	}


	public void setDays(Day [] days) {
		this.days = days;
	}


	@Override
	public void initSearchModel() {
	}


	@Override
	public String getExportFilename() {
		return "Delivery Standards";
	}

	@Override
	public String getExportTitle() {
		// The export title is translated on each call, while the file name above is fixed.
		return Utils.translate("appmenu.linen.changeDelStd");
	}	

}
