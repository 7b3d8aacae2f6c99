/*
 * Holds one row of cost information counts: the number of patients and the number of patient days
 * for a customer in one year, either for a month (or period number) or for a week, and optionally
 * for one distribution point. It is a plain serializable value holder with no logic of its own. It
 * does not extend PersistentObject, so a row has no ID. The forms keep lists of these rows, and
 * each form's isDays tells whether its rows stand for patient days or for patients.
 */
package obvatia.bl.customer;

import java.io.Serializable;

/**
 * Patients and patient days of a customer's distribution point in a month or week of a year; no
 * distribution point is the customer-level row.
 */
public class PatientDay implements Serializable {

    private long customerID;
    private int year;
    private int month;
    private int week;
    private String distributionPoint;
    private int patients;
    private int patientDays;

    public long getCustomerID() {
        return customerID;
    }

    public void setCustomerID(long customerID) {
        this.customerID = customerID;
    }

    public int getYear() {
        return year;
    }

    public void setYear(int year) {
        this.year = year;
    }

    public int getMonth() {
        return month;
    }

    public void setMonth(int month) {
        this.month = month;
    }

    public int getWeek() {
        return week;
    }

    public void setWeek(int week) {
        this.week = week;
    }

    public String getDistributionPoint() {
        return distributionPoint;
    }

    public void setDistributionPoint(String distributionPoint) {
        this.distributionPoint = distributionPoint;
    }

    public int getPatients() {
        return patients;
    }

    public void setPatients(int patients) {
        this.patients = patients;
    }

    public int getPatientDays() {
        return patientDays;
    }

    public void setPatientDays(int patientDays) {
        this.patientDays = patientDays;
    }
}
