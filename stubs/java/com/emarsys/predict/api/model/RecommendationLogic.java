// Stand-in for the Emarsys SDK (com.emarsys, not served here): push, in-app and geofence are plain;
// the inbox keeps its messages and their tags; predict recommends from the backend's product data.
package com.emarsys.predict.api.model;

/** Which products to recommend: by search term, by what was viewed, or around one product. */
public final class RecommendationLogic {
    public static final String SEARCH = "SEARCH";
    public static final String PERSONAL = "PERSONAL";
    public static final String RELATED = "RELATED";
    public static final String ALSO_BOUGHT = "ALSO_BOUGHT";

    private final String name;
    private final String value;

    private RecommendationLogic(String name, String value) {
        this.name = name;
        this.value = value;
    }

    /** By the last search term tracked. */
    public static RecommendationLogic search() {
        return new RecommendationLogic(SEARCH, null);
    }

    public static RecommendationLogic search(String searchTerm) {
        return new RecommendationLogic(SEARCH, searchTerm);
    }

    public static RecommendationLogic personal() {
        return new RecommendationLogic(PERSONAL, null);
    }

    public static RecommendationLogic related(String itemId) {
        return new RecommendationLogic(RELATED, itemId);
    }

    public static RecommendationLogic alsoBought(String itemId) {
        return new RecommendationLogic(ALSO_BOUGHT, itemId);
    }

    public String getLogicName() {
        return name;
    }

    public String getValue() {
        return value;
    }
}
