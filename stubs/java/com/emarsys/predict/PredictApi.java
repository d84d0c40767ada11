// Stand-in for the Emarsys SDK (com.emarsys, not served here): push, in-app and geofence are plain;
// the inbox keeps its messages and their tags; predict recommends from the backend's product data.
package com.emarsys.predict;

import android.os.Handler;
import android.os.Looper;

import com.emarsys.core.api.result.ResultListener;
import com.emarsys.core.api.result.Try;
import com.emarsys.predict.api.model.CartItem;
import com.emarsys.predict.api.model.Product;
import com.emarsys.predict.api.model.RecommendationLogic;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;
import com.google.gson.JsonParser;

import java.io.File;
import java.io.Reader;
import java.net.URL;
import java.nio.charset.StandardCharsets;
import java.nio.file.Files;
import java.util.ArrayList;
import java.util.LinkedHashMap;
import java.util.LinkedHashSet;
import java.util.List;
import java.util.Locale;
import java.util.Map;
import java.util.Set;

/**
 * Tracks what the user views, searches and has in the cart, and recommends from the product data
 * of the backend replacement ({stubs.dir}/data/products.json; none when it is missing): search
 * matches the title, personal gives the viewed products (latest first), related gives the other
 * products, alsoBought gives the other products of the tracked cart.
 */
public class PredictApi {
    private static final String IMAGE_HOST = "https://api.shop.example";

    private final List<Product> catalogue = new ArrayList<>();
    private boolean loaded;
    private final LinkedHashSet<String> viewedItems = new LinkedHashSet<>();
    private final List<String> cartItems = new ArrayList<>();
    private String lastSearchTerm;
    private final Handler mainHandler = new Handler(Looper.getMainLooper());

    /**
     * Only the item ids are kept, for the alsoBought case below; the SDK reports the cart to its
     * Predict service, which this stub never contacts.
     */
    public synchronized void trackCart(List<? extends CartItem> items) {
        cartItems.clear();
        for (CartItem item : items) {
            cartItems.add(item.getItemId());
        }
    }

    public synchronized void trackItemView(String itemId) {
        viewedItems.remove(itemId);
        viewedItems.add(itemId);
    }

    /**
     * Empty body: the category view is dropped here, while the SDK records it for Predict.
     */
    public synchronized void trackCategoryView(String categoryPath) {
    }

    public synchronized void trackSearchTerm(String searchTerm) {
        lastSearchTerm = searchTerm;
    }

    /**
     * Empty body: the tag and its attributes are dropped here, unlike the SDK, which reports them.
     */
    public synchronized void trackTag(String tag, Map<String, String> attributes) {
    }

    /**
     * Recommendations come from the local catalogue file rather than from the Predict service that
     * the SDK calls, and a null limit becomes 5 here.
     */
    public void recommendProducts(RecommendationLogic logic, Integer limit, final ResultListener<Try<List<Product>>> resultListener) {
        Try<List<Product>> result;
        try {
            result = Try.success(recommend(logic, limit == null ? 5 : limit));
        } catch (RuntimeException e) {
            result = Try.failure(e);
        }
        final Try<List<Product>> answer = result;
        mainHandler.post(new Runnable() {
            @Override
            public void run() {
                resultListener.onResult(answer);
            }
        });
    }

    private synchronized List<Product> recommend(RecommendationLogic logic, int limit) {
        load();
        List<Product> found = new ArrayList<>();
        String value = logic.getValue();
        switch (logic.getLogicName()) {
            case RecommendationLogic.SEARCH: {
                String term = value != null ? value : lastSearchTerm;
                if (term != null && !term.trim().isEmpty()) {
                    String wanted = term.trim().toLowerCase(Locale.ROOT);
                    for (Product product : catalogue) {
                        if (product.getTitle().toLowerCase(Locale.ROOT).contains(wanted)) {
                            found.add(product);
                        }
                    }
                }
                break;
            }
            case RecommendationLogic.PERSONAL: {
                List<String> viewed = new ArrayList<>(viewedItems);
                for (int i = viewed.size() - 1; i >= 0; i--) {
                    Product product = byId(viewed.get(i));
                    if (product != null) {
                        found.add(product);
                    }
                }
                break;
            }
            case RecommendationLogic.RELATED:
                for (Product product : catalogue) {
                    if (!product.getProductId().equals(value)) {
                        found.add(product);
                    }
                }
                break;
            default:
                for (String itemId : cartItems) {
                    Product product = byId(itemId);
                    if (product != null && !itemId.equals(value) && !found.contains(product)) {
                        found.add(product);
                    }
                }
                break;
        }
        return found.size() > limit ? new ArrayList<>(found.subList(0, limit)) : found;
    }

    private Product byId(String itemId) {
        for (Product product : catalogue) {
            if (product.getProductId().equals(itemId)) {
                return product;
            }
        }
        return null;
    }

    private void load() {
        if (loaded) {
            return;
        }
        loaded = true;
        File file = new File(new File(System.getProperty("stubs.dir", "stubs"), "data"), "products.json");
        if (!file.isFile()) {
            return;
        }
        try (Reader reader = Files.newBufferedReader(file.toPath(), StandardCharsets.UTF_8)) {
            for (JsonElement element : JsonParser.parseReader(reader).getAsJsonArray()) {
                JsonObject item = element.getAsJsonObject();
                double price = item.get("price").getAsDouble();
                Map<String, String> customFields = new LinkedHashMap<>();
                customFields.put("c_discount", "-");
                if (item.has("discountedPrice") && !item.get("discountedPrice").isJsonNull()) {
                    double discounted = item.get("discountedPrice").getAsDouble();
                    customFields.put("c_discount", String.valueOf(price - discounted));
                    price = discounted;
                }
                URL imageUrl = null;
                if (item.has("images") && item.getAsJsonArray("images").size() > 0) {
                    imageUrl = new URL(IMAGE_HOST + item.getAsJsonArray("images").get(0).getAsJsonObject().get("url").getAsString());
                }
                catalogue.add(new Product(item.get("code").getAsString(), item.get("name").getAsString(), imageUrl,
                        (float) price, customFields));
            }
        } catch (Exception e) {
            throw new IllegalStateException("No se pudo leer " + file + ": " + e.getMessage(), e);
        }
    }
}
