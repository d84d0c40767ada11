/*
 * Describes a store or pickup point and derives display text and distances from its address and
 * coordinates. Most members only store values. The derived getters read the nested StoreAddress
 * and fall back when it or its parts are missing, and getFullAddress builds on
 * getAddressWithoutPostalCode and getPostalCode. Distances come from an Android Location built
 * from latitud and longitud, not from geoPoint.
 */
package com.lanrelio.officedepot.Network.Models.Store;

import android.location.Location;
import java.util.Locale;

/**
 * A store, pickup point or locker: its names, address, position, schedule, what it offers and, in
 * availability searches, the stock it has of a product.
 */
public class StoreLocation {
    /**
     * Starts as "" and is also the provider label given to the Location built in getLocation.
     */
    public String name = "";
    public String displayName = "";
    public String code;
    public String nameStore;
    public String phoneNumber;
    public StoreAddress address;
    /**
     * Plain doubles default to 0.0, so a store whose coordinates were never set sits at 0,0 and
     * its distances are measured from there.
     */
    public double latitud;
    public double longitud;
    public GeoPoint geoPoint;
    public String storeSchedule;
    public String week;
    public String weekend;
    public StockInfoDTO stockInfo;
    public String sponsorSmartLocker;
    public boolean activateStoreSmartLocker;
    public boolean activateStorePickUp;
    public boolean storeExpress;
    public boolean selected;

    public String getName() {
        return name;
    }

    public void setName(String name) {
        this.name = name;
    }

    public String getDisplayName() {
        return displayName;
    }

    public void setDisplayName(String displayName) {
        this.displayName = displayName;
    }

    public String getNameStore() {
        return nameStore;
    }

    public void setNameStore(String nameStore) {
        this.nameStore = nameStore;
    }

    public StoreAddress getAddress() {
        return address;
    }

    public void setAddress(StoreAddress address) {
        this.address = address;
    }

    public double getLatitud() {
        return latitud;
    }

    public void setLatitud(double latitud) {
        this.latitud = latitud;
    }

    public double getLongitud() {
        return longitud;
    }

    public void setLongitud(double longitud) {
        this.longitud = longitud;
    }

    public String getStoreSchedule() {
        return storeSchedule;
    }

    public void setStoreSchedule(String storeSchedule) {
        this.storeSchedule = storeSchedule;
    }

    public String getWeek() {
        return week;
    }

    public void setWeek(String week) {
        this.week = week;
    }

    public String getWeekend() {
        return weekend;
    }

    public void setWeekend(String weekend) {
        this.weekend = weekend;
    }

    public StockInfoDTO getStockInfo() {
        return stockInfo;
    }

    public void setStockInfo(StockInfoDTO stockInfo) {
        this.stockInfo = stockInfo;
    }

    public String getSponsorSmartLocker() {
        return sponsorSmartLocker;
    }

    public void setSponsorSmartLocker(String sponsorSmartLocker) {
        this.sponsorSmartLocker = sponsorSmartLocker;
    }

    public boolean isActivateStoreSmartLocker() {
        return activateStoreSmartLocker;
    }

    public void setActivateStoreSmartLocker(boolean activateStoreSmartLocker) {
        this.activateStoreSmartLocker = activateStoreSmartLocker;
    }

    public boolean isActivateStorePickUp() {
        return activateStorePickUp;
    }

    public void setActivateStorePickUp(boolean activateStorePickUp) {
        this.activateStorePickUp = activateStorePickUp;
    }

    public boolean isStoreExpress() {
        return storeExpress;
    }

    public void setStoreExpress(boolean storeExpress) {
        this.storeExpress = storeExpress;
    }

    public boolean isSelected() {
        return selected;
    }

    public void setSelected(boolean selected) {
        this.selected = selected;
    }

    public String getPostalCode() {
        // Null when there is no address, which lets getFullAddress drop the postal code.
        return address != null ? address.getPostalCode() : null;
    }

    public String getPhoneNumber() {
        // The store's own phoneNumber wins; only when it is null does the address phone apply, and
        // with neither the result is null.
        return phoneNumber != null ? phoneNumber : address != null ? address.getPhone() : null;
    }

    /** The formatted address, or "NA" when the store has none. */
    public String getAddressName() {
        return address != null && address.getFormattedAddress() != null ? address.getFormattedAddress() : "NA";
    }

    /** Street, number and town, without the postal code. */
    public String getAddressWithoutPostalCode() {
        if (address == null) return "";
        StringBuilder text = new StringBuilder();
        // Joins line1, line2 and town in that order, skipping null or empty parts; for example
        // "A", null, "B" gives "A, B".
        for (String part : new String[]{address.getLine1(), address.getLine2(), address.getTown()}) {
            if (part == null || part.isEmpty()) continue;
            // A separator goes only before a part that follows earlier text, so the result has no
            // leading or trailing comma.
            if (text.length() > 0) text.append(", ");
            text.append(part);
        }
        return text.toString();
    }

    public String getFullAddress() {
        String postalCode = getPostalCode();
        String withoutPostalCode = getAddressWithoutPostalCode();
        // A missing or empty postal code returns the street text alone, which is "" when there is
        // no address.
        if (postalCode == null || postalCode.isEmpty()) return withoutPostalCode;
        // With both parts, "A, B" and "50000" give "A, B, C.P. 50000"; with only a postal code the
        // result is "C.P. 50000".
        return withoutPostalCode.isEmpty() ? "C.P. " + postalCode : withoutPostalCode + ", C.P. " + postalCode;
    }

    public Location getLocation() {
        // The constructor argument is only the provider name. A fresh Location is built on each
        // call, so later changes to latitud or longitud show up the next time.
        Location location = new Location(name);
        location.setLatitude(latitud);
        location.setLongitude(longitud);
        return location;
    }

    /** Distance from the given point, e.g. "3.2 km". */
    public String getDistanceFrom(Location from) {
        // distanceTo gives metres as a float; dividing by 1000 gives km, and Locale.US forces a
        // dot as the decimal mark, so 3249 m prints "3.2 km".
        return String.format(Locale.US, "%.1f km", getLocation().distanceTo(from) / 1000f);
    }

    public String getLocationDistanceAvailable(Location from) {
        // Returns the same text as getDistanceFrom.
        return getDistanceFrom(from);
    }

    public GeoPoint getGeoPoint() {
        return geoPoint;
    }

    public void setGeoPoint(GeoPoint geoPoint) {
        this.geoPoint = geoPoint;
    }
}
