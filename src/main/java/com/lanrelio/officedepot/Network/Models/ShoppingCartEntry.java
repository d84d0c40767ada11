/*
 * Models one cart or order line: product, quantity, prices, warranty, delivery choice and
 * print-service configuration, mostly as public fields with plain accessors. Beyond storage it
 * adds three behaviours: promotion lookups that defer to the product, an equality that treats two
 * objects with the same entry number and product code as the same line, and setFrom, which turns a
 * product detail into a guest row. Because equals and hashCode read entryNumber and the product's
 * code, changing either after the entry is put in a HashSet or used as a HashMap key makes it
 * unfindable there.
 */
package com.lanrelio.officedepot.Network.Models;

import com.lanrelio.officedepot.Modules.Search.Presenter.Product;
import com.lanrelio.officedepot.Network.Models.Store.StoreLocation;

/**
 * One line of a cart or an order: the product, its quantity and prices, the warranty, how it is delivered,
 * and for print and photo services the configuration the user chose.
 */
public class ShoppingCartEntry {
    /**
     * Boxed so that rows not yet numbered by the cart hold null; equals and hashCode switch to
     * identity in that case.
     */
    public Integer entryNumber;
    public int quantity;
    public Product product;
    public PriceDTO basePrice;
    public PriceDTO totalPrice;
    /**
     * Held as plain doubles beside the PriceDTO fields; setting one of these amounts does not
     * update the others.
     */
    public double totalPriceWithOutWarranties;
    public double unitPriceDB;
    public ProductWarranties warranty;
    public boolean isGift;
    public DeliveryMode deliveryMode;
    public StoreLocation deliveryPointOfService;
    public AddressDTO deliveryAddress;
    public String description;
    public String deliveryDate;
    public String deliveryDateEndDate;
    public String iops;
    /**
     * Starts as an empty String rather than null, so reading it before any set gives "";
     * setPersonalizeData can still store null.
     */
    public String personalizeData = "";
    public String entryConfigType;
    public String entryConfigSku;
    /**
     * Like personalizeData, starts empty rather than null until a file name is set.
     */
    public String entryConfigFileName = "";
    /**
     * The page count is a String, so any arithmetic on it needs the caller to parse it first.
     */
    public String entryConfigFilePageQuantity;
    public boolean entryConfigComplement;
    public String entryPathAttribute;
    public String entryCopyAttribute;
    public String entryConfiguratorAttribute;
    public boolean isExclusiveOnline;
    public boolean isCirsOnline;

    public Integer getEntryNumber() {
        return entryNumber;
    }

    public void setEntryNumber(Integer entryNumber) {
        this.entryNumber = entryNumber;
    }

    public int getQuantity() {
        return quantity;
    }

    public void setQuantity(int quantity) {
        this.quantity = quantity;
    }

    public Product getProduct() {
        return product;
    }

    public void setProduct(Product product) {
        this.product = product;
    }

    public PriceDTO getBasePrice() {
        return basePrice;
    }

    public void setBasePrice(PriceDTO basePrice) {
        this.basePrice = basePrice;
    }

    public PriceDTO getTotalPrice() {
        return totalPrice;
    }

    public void setTotalPrice(PriceDTO totalPrice) {
        this.totalPrice = totalPrice;
    }

    public double getTotalPriceWithOutWarranties() {
        return totalPriceWithOutWarranties;
    }

    public void setTotalPriceWithOutWarranties(double totalPriceWithOutWarranties) {
        this.totalPriceWithOutWarranties = totalPriceWithOutWarranties;
    }

    public double getUnitPriceDB() {
        return unitPriceDB;
    }

    public void setUnitPriceDB(double unitPriceDB) {
        this.unitPriceDB = unitPriceDB;
    }

    public ProductWarranties getWarranty() {
        return warranty;
    }

    public void setWarranty(ProductWarranties warranty) {
        this.warranty = warranty;
    }

    public boolean isGift() {
        return isGift;
    }

    public void setGift(boolean isGift) {
        this.isGift = isGift;
    }

    public DeliveryMode getDeliveryMode() {
        return deliveryMode;
    }

    public void setDeliveryMode(DeliveryMode deliveryMode) {
        this.deliveryMode = deliveryMode;
    }

    public StoreLocation getDeliveryPointOfService() {
        return deliveryPointOfService;
    }

    public void setDeliveryPointOfService(StoreLocation deliveryPointOfService) {
        this.deliveryPointOfService = deliveryPointOfService;
    }

    public String getDeliveryDate() {
        return deliveryDate;
    }

    public void setDeliveryDate(String deliveryDate) {
        this.deliveryDate = deliveryDate;
    }

    public String getDeliveryDateEndDate() {
        return deliveryDateEndDate;
    }

    public void setDeliveryDateEndDate(String deliveryDateEndDate) {
        this.deliveryDateEndDate = deliveryDateEndDate;
    }

    public String getIops() {
        return iops;
    }

    public void setIops(String iops) {
        this.iops = iops;
    }

    public String getPersonalizeData() {
        return personalizeData;
    }

    public void setPersonalizeData(String personalizeData) {
        this.personalizeData = personalizeData;
    }

    public String getEntryConfigType() {
        return entryConfigType;
    }

    public void setEntryConfigType(String entryConfigType) {
        this.entryConfigType = entryConfigType;
    }

    public String getEntryConfigSku() {
        return entryConfigSku;
    }

    public void setEntryConfigSku(String entryConfigSku) {
        this.entryConfigSku = entryConfigSku;
    }

    public String getEntryConfigFileName() {
        return entryConfigFileName;
    }

    public void setEntryConfigFileName(String entryConfigFileName) {
        this.entryConfigFileName = entryConfigFileName;
    }

    public String getEntryConfigFilePageQuantity() {
        return entryConfigFilePageQuantity;
    }

    public void setEntryConfigFilePageQuantity(String entryConfigFilePageQuantity) {
        this.entryConfigFilePageQuantity = entryConfigFilePageQuantity;
    }

    public boolean isEntryConfigComplement() {
        return entryConfigComplement;
    }

    public void setEntryConfigComplement(boolean entryConfigComplement) {
        this.entryConfigComplement = entryConfigComplement;
    }

    public String getEntryPathAttribute() {
        return entryPathAttribute;
    }

    public void setEntryPathAttribute(String entryPathAttribute) {
        this.entryPathAttribute = entryPathAttribute;
    }

    public String getEntryCopyAttribute() {
        return entryCopyAttribute;
    }

    public void setEntryCopyAttribute(String entryCopyAttribute) {
        this.entryCopyAttribute = entryCopyAttribute;
    }

    public String getEntryConfiguratorAttribute() {
        return entryConfiguratorAttribute;
    }

    public void setEntryConfiguratorAttribute(String entryConfiguratorAttribute) {
        this.entryConfiguratorAttribute = entryConfiguratorAttribute;
    }

    public boolean isExclusiveOnline() {
        return isExclusiveOnline;
    }

    public void setExclusiveOnline(boolean isExclusiveOnline) {
        this.isExclusiveOnline = isExclusiveOnline;
    }

    public boolean isCirsOnline() {
        return isCirsOnline;
    }

    public void setCirsOnline(boolean isCirsOnline) {
        this.isCirsOnline = isCirsOnline;
    }

    /** Whether the entry's product carries a promotion (Product.productHavePromotion). */
    public boolean productHavePromotion() {
        // Null-guarded: an entry without a product answers false instead of throwing; otherwise
        // the answer is whatever Product.productHavePromotion returns.
        return product != null && product.productHavePromotion();
    }

    public boolean havePromotion() {
        // Returns the same result as productHavePromotion, so both names stay in step.
        return productHavePromotion();
    }

    public AddressDTO getDeliveryAddress() {
        return deliveryAddress;
    }

    public void setDeliveryAddress(AddressDTO deliveryAddress) {
        this.deliveryAddress = deliveryAddress;
    }

    public String getDescription() {
        return description;
    }

    public void setDescription(String description) {
        this.description = description;
    }

    /**
     * The same cart line (entry number and product code): the screens find a group's entry in the cart's
     * entries by equality. Rows without an entry number (sections, spacers, guest rows) stay themselves.
     */
    @Override
    public boolean equals(Object o) {
        // The same object is equal at once; this is also the only way an entry without an entry
        // number can be equal to anything.
        if (this == o) return true;
        // A null entryNumber on this side returns false even against an object of the same class,
        // so unnumbered rows never match another instance; getClass rather than instanceof keeps
        // subclasses apart.
        if (o == null || getClass() != o.getClass() || entryNumber == null) return false;
        ShoppingCartEntry other = (ShoppingCartEntry) o;
        // Entries 3/"ABC" and 3/"ABC" are equal, 3/"ABC" and 3/"XYZ" are not; Objects.equals lets
        // two productless entries with the same number match, and a null number on the other side
        // makes entryNumber.equals return false.
        return entryNumber.equals(other.entryNumber) && java.util.Objects.equals(productCode(), other.productCode());
    }

    @Override
    public int hashCode() {
        // Mirrors equals: numbered entries hash on entry number and product code, so equal entries
        // hash alike, while unnumbered ones use the identity hash to match equality by reference
        // only.
        return entryNumber == null ? System.identityHashCode(this) : java.util.Objects.hash(entryNumber, productCode());
    }

    private String productCode() {
        // Returns null for an entry without a product, so equals and hashCode need no separate
        // null check.
        return product == null ? null : product.getCode();
    }

    /** A guest cart row: the product of the local cart and its quantity. */
    public void setFrom(ProductDetailResponseDTO detail, int quantity) {
        // Builds a new Product on each call instead of reusing the current one, so a product
        // reference held elsewhere is left unchanged.
        Product product = new Product();
        product.setFrom(detail);
        this.product = product;
        // Only product and quantity are set; prices, warranty, delivery data and entryNumber keep
        // their earlier values, so a fresh entry stays unnumbered and compares by identity.
        this.quantity = quantity;
    }
}
