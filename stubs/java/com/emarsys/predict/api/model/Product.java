// Stand-in for the Emarsys SDK (com.emarsys, not served here): push, in-app and geofence are plain;
// the inbox keeps its messages and their tags; predict recommends from the backend's product data.
package com.emarsys.predict.api.model;

import java.net.URL;
import java.util.Map;

/** A recommended product. */
public class Product {
    private final String productId;
    private final String title;
    private final URL imageUrl;
    private final Float price;
    private final Map<String, String> customFields;

    public Product(String productId, String title, URL imageUrl, Float price, Map<String, String> customFields) {
        this.productId = productId;
        this.title = title;
        this.imageUrl = imageUrl;
        this.price = price;
        this.customFields = customFields;
    }

    public String getProductId() {
        return productId;
    }

    public String getTitle() {
        return title;
    }

    public URL getImageUrl() {
        return imageUrl;
    }

    public Float getPrice() {
        return price;
    }

    public Map<String, String> getCustomFields() {
        return customFields;
    }
}
