/*
 * Keeps the saved layout of one data table, which is its per-column sort orders keyed by client
 * id, column widths, column visibility flags, column order, the table name and a filterable flag.
 * The whole state converts to an XML string and back through JAXB, so it can be saved as text and
 * rebuilt later. convertToXML and convertToTableState are meant to be used as a pair, since each
 * builds its own JAXBContext for this class.
 */
package obvatia.webportal.model;

import java.io.Serializable;
import java.io.StringReader;
import java.io.StringWriter;
import java.util.ArrayList;
import java.util.HashMap;

import javax.xml.bind.JAXBContext;
import javax.xml.bind.JAXBException;
import javax.xml.bind.Marshaller;
import javax.xml.bind.Unmarshaller;
import javax.xml.bind.annotation.XmlElementWrapper;
import javax.xml.bind.annotation.XmlRootElement;
import javax.xml.stream.XMLInputFactory;
import javax.xml.stream.XMLStreamException;
import javax.xml.stream.XMLStreamReader;

@XmlRootElement
public class DataTableState implements Serializable {
    private HashMap<String, SortOrderMetaInf> columnSortings =
            new HashMap<String, SortOrderMetaInf>();
    private HashMap<String, Integer> columnsWidths =
            new HashMap<String, Integer>();
    private ArrayList<Boolean> columnsVisible = new ArrayList<Boolean>();
    private ArrayList<String> columnsInOrder = new ArrayList<String>();
    private String tableName;

    public DataTableState() {
    }

    /**
     * Keys are column client ids, so a second call for the same column replaces its earlier sort
     * order rather than adding another entry.
     */
    public void addSortColumn(String columnClientID, SortOrderMetaInf sortOrder) {
        columnSortings.put(columnClientID, sortOrder);
    }

    public void setColumnsVisible(ArrayList<Boolean> columnsVisible) {
        this.columnsVisible = columnsVisible;
    }

    public ArrayList<Boolean> getColumnsVisible() {
        return columnsVisible;
    }

    public ArrayList<String> getColumnsInOrder() {
        return columnsInOrder;
    }

    public void setColumnsInOrder(ArrayList<String> columnsInOrder) {
        this.columnsInOrder = columnsInOrder;
    }

    public void setTableName(String tableName) {
        this.tableName = tableName;
    }

    @XmlElementWrapper
    public HashMap<String, SortOrderMetaInf> getColumnSortings() {
        return columnSortings;
    }

    @XmlElementWrapper
    public HashMap<String, Integer> getColumnsWidths() {
        return columnsWidths;
    }

    public void setColumnsWidths(HashMap<String, Integer> columnsWidths) {
        this.columnsWidths = columnsWidths;
    }

    public String getTableName() {
        return tableName;
    }

    public static String convertToXML(DataTableState dataTableState) throws JAXBException {

        JAXBContext jaxbContext = JAXBContext.newInstance(DataTableState.class);

        Marshaller jaxbMarshaller = jaxbContext.createMarshaller();

        StringWriter sw = new StringWriter();
        jaxbMarshaller.marshal(dataTableState, sw);

        return sw.toString();
    }

    /**
     * Parses the XML through a StAX reader instead of handing the string straight to the
     * unmarshaller, so that the factory settings below apply to the parse. A StAX parse failure is
     * wrapped in JAXBException, which means callers only handle one checked exception type. The
     * result is cast to DataTableState, so the root element of the XML must map to this class.
     */
    public static DataTableState convertToTableState(String xml) throws JAXBException{

        JAXBContext jaxbContext = JAXBContext.newInstance(DataTableState.class);
        Unmarshaller jaxbUnmarshaller = jaxbContext.createUnmarshaller();
        StringReader reader = new StringReader(xml);

        // no DTDs or external entities in the parsed state
        XMLInputFactory xmlInputFactory = XMLInputFactory.newInstance();
        xmlInputFactory.setProperty(XMLInputFactory.SUPPORT_DTD, false);
        xmlInputFactory.setProperty(XMLInputFactory.IS_SUPPORTING_EXTERNAL_ENTITIES, false);
        try {
            XMLStreamReader xmlReader = xmlInputFactory.createXMLStreamReader(reader);
            return (DataTableState)jaxbUnmarshaller.unmarshal(xmlReader);
        } catch (XMLStreamException e) {
            throw new JAXBException(e);
        }

    }
    /**
     * Defaults to false for a fresh instance.
     */
    private boolean filterable;

    public boolean isFilterable() {
        return filterable;
    }

    public void setFilterable(boolean filterable) {
        this.filterable = filterable;
    }
}
