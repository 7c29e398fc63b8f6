/*
 * A single callable whose invoke branches on an integer selector fixed at construction. Some
 * branches return constants (FALSE, Unit, null), render a byte as hex or return an enum's name,
 * map a TimeoutException to RuStoreConnectionTimeout, classify a purchase status, or build a
 * ServiceFactory against a fixed RuStore API base URL. Most branches parse the JSON text in
 * ApiResponse.body, reading "body" as an object or array, into product, subscription, purchase,
 * app or coupon records returned through Lists.immutable. Every throwable from any branch passes
 * through rethrow, so checked JSON exceptions reach the caller unchanged.
 */
package unnamed;

import java.util.ArrayList;
import java.util.List;
import java.util.concurrent.TimeoutException;

import kotlin.Unit;

import org.json.JSONArray;
import org.json.JSONObject;

import ru.rustore.sdk.core.exception.RuStoreConnectionTimeout;
import ru.rustore.sdk.pay.model.ApplicationPurchaseStatus;
import ru.rustore.sdk.pay.model.CouponProductScope;
import ru.rustore.sdk.pay.model.CouponUserStatus;
import ru.rustore.sdk.pay.model.PackageName;
import ru.rustore.sdk.pay.model.ProductPurchaseStatus;
import ru.rustore.sdk.pay.model.PurchaseStatus;
import ru.rustore.sdk.pay.model.SubscriptionPurchaseStatus;
import ru.rustore.sdk.pay.model.Url;

// One-argument function whose behaviour is chosen by the selector.
public final class ResponseMapper extends FunctionBase implements Transformer {
    /**
     * Selectors 0 to 28 pick a listed case, and any other value, including negatives, falls to the
     * default coupon-offer parser.
     */
    public final int selector;
    /**
     * The static instances pre-build mappers for selectors used repeatedly, each with arity 1.
     */
    public static final ResponseMapper IDENTITY = new ResponseMapper(1, 3);
    public static final ResponseMapper NULL_RESULT = new ResponseMapper(1, 7);
    public static final ResponseMapper FALSE_RESULT = new ResponseMapper(1, 0);
    public static final ResponseMapper UNIT_FROM_CLASS = new ResponseMapper(1, 6);
    public static final ResponseMapper UNIT_FROM_CONVERTER = new ResponseMapper(1, 10);
    public static final ResponseMapper TIMEOUT_MAPPER = new ResponseMapper(1, 8);
    public static final ResponseMapper UNIT_FROM_THROWABLE = new ResponseMapper(1, 5);
    public static final ResponseMapper UNIT_FROM_RESPONSE = new ResponseMapper(1, 9);
    public static final ResponseMapper HEX_BYTE = new ResponseMapper(1, 1);
    public static final ResponseMapper COUPON_SCOPE_NAME = new ResponseMapper(1, 2);
    public static final ResponseMapper COUPON_STATUS_NAME = new ResponseMapper(1, 4);

    /**
     * The first argument is not read, and the arity is always 1.
     */
    public ResponseMapper(Object ignored, int selector) {
        super(1);
        this.selector = selector;
    }

    /**
     * The arity is passed to FunctionBase unchanged.
     */
    public ResponseMapper(int arity, int selector) {
        super(arity);
        this.selector = selector;
    }

    @Override public final Object invoke(Object arg1) {
        try {
            switch(selector) {
                case 0: {
                    return Boolean.FALSE;
                }
                case 1: { // byte as two lowercase hex digits
                    // The number is narrowed to a byte first, so 300 becomes 44 and prints as
                    // "2c", and 255 becomes -1 and prints as "ff".
                    return String.format("%02x", ((Number) arg1).byteValue());
                }
                case 2: {
                    return ((CouponProductScope)arg1).name();
                }
                case 3: {
                    // The argument comes back unchanged, but anything not a CouponInfo fails the
                    // cast with ClassCastException.
                    return (CouponInfo)arg1;
                }
                case 4: {
                    return ((CouponUserStatus)arg1).name();
                }
                case 5: {
                    return Unit.INSTANCE;
                }
                case 6: {
                    return Unit.INSTANCE;
                }
                case 7: {
                    return null;
                }
                case 8: {
                    // A TimeoutException is replaced by a new RuStoreConnectionTimeout, while any
                    // other throwable is returned as the result rather than thrown.
                    return ((Throwable)arg1) instanceof TimeoutException ? new RuStoreConnectionTimeout() : (Throwable)arg1;
                }
                case 9: {
                    return Unit.INSTANCE;
                }
                case 10: {
                    return Unit.INSTANCE;
                }
                case 11: {
                    return Boolean.FALSE;
                }
                case 12: {
                    // Cases 12 and 13 never return a value; they throw what Errors.create builds
                    // from the argument.
                    throw Errors.create(arg1);
                }
                case 13: {
                    throw Errors.create(arg1);
                }
                case 14: {
                    // read only for its class-initialization side effect
                    final var unused = Defaults.INSTANCE;
                    return Unit.INSTANCE;
                }
                case 15: {
                    // The body string is parsed, its "body" object taken, and the mapping to a
                    // product left to ProductJsonMapper.
                    return ProductJsonMapper.map(new JSONObject(((ApiResponse)arg1).body).getJSONObject("body"));
                }
                case 16: {
                    final var str = ((ApiResponse)arg1).body;
                    final var rustoreList = Lists.newResultList();
                    // Each element of the "body" array is mapped by ProductJsonMapper in array
                    // order, and an empty array gives an empty list.
                    final var array = new JSONObject(str).getJSONArray("body");
                    final var count = array.length();
                    for (int i = 0; i < count; i++) {
                        rustoreList.add(ProductJsonMapper.map(array.getJSONObject(i)));
                    }
                    return Lists.immutable((rustoreList));
                }
                case 17: {
                    final var str = ((ApiResponse)arg1).body;
                    // Only the "acknowledgementState" field of the "body" object is read, through
                    // JsonFields.optString.
                    return JsonFields.optString("acknowledgementState", new JSONObject(str).getJSONObject("body"));
                }
                case 18: {
                    final var response = ((ApiResponse)arg1);
                    final var productItems = Lists.newResultList();
                    // Each subscription element becomes a ProductItem; fields read with getString
                    // or getInt throw JSONException when missing, which aborts the whole list.
                    final var data = new JSONObject(response.body).getJSONArray("body");
                    final int count = data.length();
                    for (int i = 0; i < count; i++) {
                        final var subscriptionData = data.getJSONObject(i);
                        final String productId = subscriptionData.getString("productId");
                        // JsonStrings.checked receives the previously read value along with the
                        // key and the object, and its result is used as the field; the same
                        // pattern recurs in the branches below.
                        final String type = JsonStrings.checked(productId, "type", subscriptionData);
                        final String amountLabel = subscriptionData.getString("amountLabel");
                        // Price is null only when the key is absent; a present non-numeric value
                        // makes getInt throw.
                        Integer price = subscriptionData.has("price") ? subscriptionData.getInt("price") : null;
                        final String currency = subscriptionData.getString("currency");
                        final String imageUrl = JsonStrings.checked(currency, "imageUrl", subscriptionData);
                        final String promoImageUrl = JsonFields.optString("promoImageUrl", subscriptionData);
                        final String title = subscriptionData.getString("title");
                        final String description = JsonFields.optString("description", subscriptionData);
                        // A missing or JSON-null subscriptionInfo leaves info null, but once
                        // present its "periods" array is required.
                        JSONObject subscriptionObj = (subscriptionData.has("subscriptionInfo") && !subscriptionData.isNull("subscriptionInfo"))
                                ? subscriptionData.getJSONObject("subscriptionInfo") : null;
                        SubscriptionInfo info = null;
                        if (subscriptionObj != null) {
                            JSONArray periods = subscriptionObj.getJSONArray("periods");
                            ArrayList<SubscriptionPeriod> periodList = new ArrayList<>();
                            for (int periodIndex = 0, length = periods.length(); periodIndex < length; periodIndex++) {
                                final var period = periods.getJSONObject(periodIndex);
                                final String periodName = period.getString("period");
                                final String duration = JsonStrings.checked(periodName, "duration", period);
                                final String periodCurrency = JsonFields.optString("currency", period);
                                // A period's price follows the same rule as the item's: absent
                                // gives null.
                                final Integer periodPrice = period.has("price") ? period.getInt("price") : null;
                                periodList.add(new SubscriptionPeriod(periodName, duration, periodCurrency, periodPrice));
                            }
                            info = new SubscriptionInfo(periodList);
                        }
                        // Promotion is optional in the same way, yet when present its code, type,
                        // basePrice, discountValue and discountValueLabel are required.
                        final JSONObject promotionObject = (subscriptionData.has("promotion") && !subscriptionData.isNull("promotion"))
                                ? subscriptionData.getJSONObject("promotion") : null;
                        PromotionInfo promo = null;
                        if(promotionObject != null) {
                            final var code = promotionObject.getString("code");
                            final var promoName = JsonStrings.checked(code, "name", promotionObject);
                            final var promoType = promotionObject.getString("type");
                            final var basePrice = promotionObject.getInt("basePrice");
                            final int discountValue = promotionObject.getInt("discountValue");
                            final String valueLabel = promotionObject.getString("discountValueLabel");
                            final String start = JsonStrings.checked(valueLabel, "startDate", promotionObject);
                            final var endDate = JsonFields.optString("endDate", promotionObject);
                            // The constructor takes valueLabel and start before basePrice and
                            // discountValue, an order that differs from the read order.
                            promo = new PromotionInfo(code, promoName, promoType, valueLabel, start, basePrice, discountValue, endDate);
                        }
                        final var item = new ProductItem(productId, type, amountLabel, price, currency, imageUrl, promoImageUrl, title, description, info, promo);
                        productItems.add((item));
                    }
                    return Lists.immutable((productItems));
                }
                case 19: {
                    // Cases 19, 23 and 24 build the same factory on the API root with an
                    // ApiConfig; case 21 uses the product-catalog-gateway path with a
                    // CatalogConfig.
                    return new ServiceFactory("https://api-m.rustore.ru/", (ApiConfig)arg1);
                }
                case 20: {
                    final var response = ((ApiResponse)arg1);
                    final var purchaseDetailsList = Lists.newResultList();
                    // Each purchase element needs "meta" and "subscription" objects; the sandbox
                    // flag is read from meta when the record is built.
                    final var data = new JSONObject(response.body).getJSONArray("body");
                    for (int index = 0, count = data.length(); index < count; index++) {
                        final var item = data.getJSONObject(index);
                        final var meta = item.getJSONObject("meta");
                        final var sub = item.getJSONObject("subscription");
                        final var t = JsonFields.optString("subscriptionToken", item);
                        // A top-level subscriptionToken wins, and the one nested in "subscription"
                        // is read only when optString gives null.
                        final var subscriptionToken = t != null ? t : sub.getString("subscriptionToken");
                        final var purchaseId = item.getString("purchaseId");
                        final var productId = JsonStrings.checked(purchaseId, "productId", item);
                        final var invoiceId = item.getString("invoiceId");
                        final var orderId = JsonFields.optString("orderId", item);
                        final var purchaseType = item.getString("purchaseType");
                        final var purchaseStatus = JsonStrings.checked(purchaseType, "purchaseStatus", item);
                        final var description = item.getString("description");
                        final var purchaseTime = JsonStrings.checked(description, "purchaseTime", item);
                        final int amount = item.getInt("amount");
                        final var amountLabel = item.getString("amountLabel");
                        final var currency = JsonStrings.checked(amountLabel, "currency", item);
                        final var developerPayload = JsonFields.optString("developerPayload", item);
                        final var expirationDate = sub.getString("expirationDate");
                        final var period = JsonStrings.checked(expirationDate, "period", sub);
                        final var purchaseDetails = new PurchaseDetails(purchaseId, productId, invoiceId, orderId, purchaseType, purchaseStatus, description, purchaseTime, amount, amountLabel, currency, developerPayload, expirationDate, period, subscriptionToken, meta.getBoolean("sandbox"));
                        purchaseDetailsList.add((purchaseDetails));
                    }
                    return Lists.immutable((purchaseDetailsList));
                }
                case 21: {
                    return new ServiceFactory((("https://api-m.rustore.ru/product-catalog-gateway/")), (CatalogConfig)arg1);
                }
                case 22: {
                    // Unlike the list branches, the "body" here is a single object giving one
                    // PurchaseInfo.
                    final var infoItem = new JSONObject(((ApiResponse)arg1).body).getJSONObject("body");
                    final var purchaseId = infoItem.getString("purchaseId");
                    return new PurchaseInfo(purchaseId, JsonStrings.checked(purchaseId, "productType", infoItem), infoItem.getString("purchaseStatus"));
                }
                case 23: {
                    return new ServiceFactory("https://api-m.rustore.ru/", (ApiConfig)arg1);
                }
                case 24: {
                    return new ServiceFactory("https://api-m.rustore.ru/", (ApiConfig)arg1);
                }
                case 25: {
                    final var response = ((ApiResponse)arg1);
                    final var appInfoList = Lists.newResultList();
                    // Each app element yields an AppInfo from its name, logoUrl, packageName and
                    // schema.
                    final var appDataArray = new JSONObject(response.body).getJSONArray("body");
                    for (int i = 0, length = appDataArray.length(); i < length; i++) {
                        final var item = appDataArray.getJSONObject(i);
                        final var name = item.getString("name");
                        final var logoUrl = JsonStrings.checked(name, "logoUrl", item);
                        final var packageName = item.getString("packageName");
                        final var schema = JsonStrings.checked(packageName, "schema", item);
                        final var appInfo = new AppInfo(name, logoUrl, packageName, schema);
                        appInfoList.add(appInfo);
                    }
                    return Lists.immutable((appInfoList));
                }
                case 26: {
                    final var response = ((ApiResponse)arg1);
                    final var couponDetailsList = Lists.newResultList();
                    // Coupon details sit under body.elements, not directly in a "body" array.
                    final var responseBodyArray = new JSONObject(response.body).getJSONObject("body").getJSONArray("elements");
                    int count = responseBodyArray.length();

                    for (int i = 0; i < count; i++) {
                        final var responseBodyJson = responseBodyArray.getJSONObject(i);

                        final var deepLink = responseBodyJson.getString("deepLink");
                        final var name = responseBodyJson.getString("name");
                        final var deepLinkCouponType = JsonStrings.checked(name, "deepLinkCouponType", responseBodyJson);
                        final var isFirstPurchaseOnly = (responseBodyJson).getBoolean("isFirstPurchaseOnly");
                        final var userShortDescription = (responseBodyJson).getString("userShortDescription");
                        final var userFullDescription = JsonStrings.checked(userShortDescription, "userFullDescription", responseBodyJson);
                        final var publisherDescription = JsonFields.optString("publisherDescription", responseBodyJson);

                        final var deepLinkDateIntervalJson = (responseBodyJson).getJSONObject("deepLinkDateInterval");
                        final var startInterval = deepLinkDateIntervalJson.getString("startDate");
                        final var endInterval = JsonStrings.checked(startInterval, "endDate", deepLinkDateIntervalJson);
                        var deepLinkDateInterval = new DateInterval(startInterval, endInterval);
                        var intervalCouponType = responseBodyJson.getString("intervalCouponType");

                        // A missing or JSON-null couponDateInterval leaves the interval null, and
                        // otherwise both of its dates are read.
                        final var couponDateIntervalJson = responseBodyJson.has("couponDateInterval") && !responseBodyJson.isNull("couponDateInterval") ? responseBodyJson.getJSONObject("couponDateInterval") : null;
                        DateInterval couponDateInterval = null;
                        if (couponDateIntervalJson != null) {
                            final var couponStart = couponDateIntervalJson.getString("startDate");
                            final var couponEnd = JsonStrings.checked(couponStart, "endDate", couponDateIntervalJson);
                            couponDateInterval = new DateInterval(couponStart, couponEnd);
                        }

                        // isNull is true for both a missing key and JSON null, giving null; any
                        // other value goes through optLong, so a non-numeric string such as "abc"
                        // yields 0.
                        final var couponDuration = responseBodyJson.isNull("couponDuration") ? null : responseBodyJson.optLong("couponDuration");
                        final var couponNominal = responseBodyJson.getLong("couponNominal");
                        final var couponMaxQuantity = responseBodyJson.getLong("couponMaxQuantity");
                        final var minProductPrice = responseBodyJson.isNull("minProductPrice") ? null : responseBodyJson.optLong("minProductPrice");
                        final var couponUserStatus = responseBodyJson.getString("couponUserStatus");
                        final var couponId = JsonFields.optString("couponId", responseBodyJson);

                        CouponDetails detailsObject = new CouponDetails(deepLink, name, deepLinkCouponType, isFirstPurchaseOnly, userShortDescription, userFullDescription, publisherDescription, deepLinkDateInterval, intervalCouponType, couponDateInterval,
                                couponDuration, couponNominal, couponMaxQuantity, minProductPrice, couponUserStatus, couponId);
                        couponDetailsList.add((detailsObject));
                    }

                    return Lists.immutable((couponDetailsList));
                }
                case 27: {
                    final var s = ((PurchaseStatus)arg1);
                    // Only confirmed application, confirmed or paid product, and active
                    // subscription statuses count as purchased; every other status, and a null
                    // argument, gives Unpurchased.
                    return s == ApplicationPurchaseStatus.CONFIRMED || s == ProductPurchaseStatus.CONFIRMED || s == ProductPurchaseStatus.PAID || s == SubscriptionPurchaseStatus.ACTIVE
                            ? Purchased.INSTANCE
                            : Unpurchased.INSTANCE;
                }
                case 28: {
                    final List<AppInfo> apps = ((List<AppInfo>) arg1);
                    // Each AppInfo is wrapped field by field into value types, with its name
                    // becoming the ProductId; the result is a plain ArrayList, not passed through
                    // Lists.immutable.
                    int capacity = CollectionUtils.collectionSizeOrDefault(apps, 10);
                    List<ProductCard> productCards = new ArrayList<>(capacity);
                    for(AppInfo appInfo : apps) {
                        ProductId productId2 = new ProductId(appInfo.name);
                        Url url2 = new Url(appInfo.logoUrl);
                        PackageName packageName2 = new PackageName(appInfo.packageName);
                        Schema schema2 = new Schema(appInfo.schema);
                        var item = new ProductCard(productId2, url2, packageName2, schema2);
                        productCards.add(item);
                    }
                    return productCards;
                }
                default: {
                    // Coupon offers parse like case 26 but without couponDateInterval,
                    // couponUserStatus or couponId, and the name is read after deepLink.
                    final var response = ((ApiResponse)arg1);
                    final var couponOfferList = Lists.newResultList();
                    final var elements = new JSONObject(response.body).getJSONObject("body").getJSONArray("elements");
                    int count = elements.length();

                    for (int i = 0; i < count; i++) {
                        final var element = elements.getJSONObject(i);

                        final var deepLink = element.getString("deepLink");
                        final var name = JsonStrings.checked(deepLink, "name", element);
                        final var deepLinkCouponType = element.getString("deepLinkCouponType");
                        final var isFirstPurchaseOnly = element.getBoolean("isFirstPurchaseOnly");
                        final var userShortDescription = element.getString("userShortDescription");
                        final var userFullDescription = JsonStrings.checked(userShortDescription, "userFullDescription", element);
                        final var publisherDescription = JsonFields.optString("publisherDescription", element);

                        final var deepLinkDateIntervalJson = element.getJSONObject("deepLinkDateInterval");
                        final var startInterval = deepLinkDateIntervalJson.getString("startDate");
                        final var endInterval = JsonStrings.checked(startInterval, "endDate", deepLinkDateIntervalJson);
                        var deepLinkDateInterval = new DateInterval(startInterval, endInterval);
                        var intervalCouponType = element.getString("intervalCouponType");

                        final var couponDuration = element.isNull("couponDuration") ? null : element.optLong("couponDuration");
                        final var couponNominal = element.getLong("couponNominal");
                        final var couponMaxQuantity = element.getLong("couponMaxQuantity");
                        final var minProductPrice = element.isNull("minProductPrice") ? null : element.optLong("minProductPrice");

                        CouponOffer offer = new CouponOffer(deepLink, name, deepLinkCouponType, isFirstPurchaseOnly, userShortDescription, userFullDescription, publisherDescription, deepLinkDateInterval, intervalCouponType,
                                couponDuration, couponNominal, couponMaxQuantity, minProductPrice);
                        couponOfferList.add((offer));
                    }

                    return Lists.immutable((couponOfferList));
                }
            }
        } catch (Throwable thrown) {
            // The original throwable, checked or not, leaves invoke without being wrapped.
            throw rethrow(thrown);
        }
    }

    // Rethrows checked JSON exceptions without declaring them.
    @SuppressWarnings("unchecked")
    private static <T extends Throwable> RuntimeException rethrow(Throwable thrown) throws T {
        // The cast to T is erased at runtime, so the throwable is thrown as is; the declared
        // return type only lets callers write throw rethrow(...).
        throw (T) thrown;
    }
}
