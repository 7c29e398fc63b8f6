/*
 * Exercises ServiceProvider and ResponseMapper under Robolectric, with one AppComponent built on
 * the test application. ServiceProvider takes the component and a numeric selector, and invoke
 * returns the service or value for that selector. The tests check that selectors 0 to 29 each give
 * non-null and that services hold the exact objects from the component's lazy values. They also
 * check that selector 26 gives the pinned PEM certificates in a fixed order. ResponseMapper is
 * driven through the map helper with a selector and an input, covering hex formatting, exception
 * conversion, JSON body parsing and purchase-status mapping.
 */
package unnamed;

import static org.junit.Assert.*;

import java.io.ByteArrayInputStream;
import java.nio.charset.StandardCharsets;
import java.security.cert.*;
import java.util.List;
import java.util.concurrent.TimeoutException;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.*;
import ru.rustore.sdk.core.exception.RuStoreConnectionTimeout;
import ru.rustore.sdk.pay.model.*;

/** ServiceProvider builds the services and the pinned certificates; ResponseMapper maps responses. */
@RunWith(RobolectricTestRunner.class)
public class PayServiceProviderTest {
    /**
     * JUnit makes a new test instance per method, so each test gets its own component; the
     * same-instance checks rely on reading its lazies twice within one test.
     */
    private final AppComponent component = new AppComponent(RuntimeEnvironment.getApplication());

    @Test
    public void buildsEachServiceFromTheComponentsLazies() {
        // The holder is cleared first so that selector 4 can initialize it inside the loop; the
        // later call with selector 4 then must throw AlreadyInitializedException, so this order
        // matters.
        StoreClientHolder.instance = null;
        for (int i = 0; i < 30; i++) {
            assertNotNull(new ServiceProvider(component, i).invoke());
        }
        assertThrows(AlreadyInitializedException.class, () -> new ServiceProvider(component, 4).invoke());
        PaymentInteractor payment = (PaymentInteractor) new ServiceProvider(component, 0).invoke();
        // assertSame, not assertEquals: the interactor must hold the very object the component's
        // lazy produced, not a newly built one.
        assertSame(component.invoiceRepository.getValue(), payment.invoiceRepository);
        assertSame(component.fragmentNavigator.getValue(), ((NavigationInteractor) new ServiceProvider(component, 13).invoke()).fragmentNavigator);
    }

    @Test
    public void pinnedCertificatesInOrderWithoutEmptyFiles() throws Exception {
        // Each entry is parsed with the standard X.509 factory, so an empty or malformed PEM
        // string would throw instead of passing.
        List<?> pems = (List<?>) new ServiceProvider(component, 26).invoke();
        // Expected common names in list order; index i of the list is matched against subjects[i],
        // so reordering the certificates fails the test.
        String[] subjects = {"GlobalSign Root CA", "HARICA TLS RSA Root CA 2021", "ISRG Root X1", "ISRG Root X2", "GTS Root R1", "GTS Root R4"};
        assertEquals(subjects.length, pems.size());
        CertificateFactory x509 = CertificateFactory.getInstance("X.509");
        for (int i = 0; i < subjects.length; i++) {
            X509Certificate cert = (X509Certificate) x509.generateCertificate(
                    new ByteArrayInputStream(((String) pems.get(i)).getBytes(StandardCharsets.US_ASCII)));
            assertTrue(cert.getSubjectX500Principal().getName().contains("CN=" + subjects[i]));
        }
    }

    /**
     * A new mapper per call; the first constructor argument stays 1 and only the selector varies.
     */
    private static Object map(int selector, Object input) {
        return new ResponseMapper(1, selector).invoke(input);
    }

    @Test
    public void responseMapperSelectors() {
        assertEquals(Boolean.FALSE, map(0, null));
        // Selector 1 gives two lowercase hex digits of the low byte: 255 is ff, and 256 (0x100)
        // wraps to 00.
        assertEquals("ff", map(1, 255));
        assertEquals("00", map(1, 256));
        // Selector 8 turns a TimeoutException into the SDK connection-timeout exception but hands
        // any other throwable back as the same instance.
        assertTrue(map(8, new TimeoutException()) instanceof RuStoreConnectionTimeout);
        IllegalStateException other = new IllegalStateException();
        assertSame(other, map(8, other));
        // Selector 21 turns a request config into a factory whose base URL is the product-catalog
        // gateway.
        assertEquals("https://api-m.rustore.ru/product-catalog-gateway/", ((ServiceFactory) map(21, new CatalogConfig("/c", "POST", null, "{}"))).baseUrl);
        // Selectors 22 and 25 read the JSON under the body key of an ApiResponse: 22 an object
        // into PurchaseInfo, 25 an array whose list selector 28 then turns into ProductCards.
        PurchaseInfo info = (PurchaseInfo) map(22, new ApiResponse(
                "{\"body\":{\"purchaseId\":\"p1\",\"productType\":\"CONSUMABLE\",\"purchaseStatus\":\"INVOICE_CREATED\"}}"));
        assertEquals("p1 CONSUMABLE INVOICE_CREATED", info.purchaseId + " " + info.productType + " " + info.purchaseStatus);
        List<?> apps = (List<?>) map(25, new ApiResponse(
                "{\"body\":[{\"name\":\"Bank\",\"logoUrl\":\"https://l\",\"packageName\":\"com.bank\",\"schema\":\"bank100\"}]}"));
        ProductCard card = (ProductCard) ((List<?>) map(28, apps)).get(0);
        // The package name is wrapped and read through getValue, and the schema string ends up as
        // the card's scheme.
        assertEquals("com.bank bank100", card.packageName.getValue() + " " + card.schema.scheme);
        // Selector 27 maps a null status to Unpurchased and PAID to Purchased, both as shared
        // singletons.
        assertSame(Unpurchased.INSTANCE, map(27, null));
        assertSame(Purchased.INSTANCE, map(27, ProductPurchaseStatus.PAID));
    }

    @Test
    public void couponNamesAndParsedItemsKeepTheirValues() {
        // Selectors 2 and 4 return the enum constant's name unchanged.
        assertEquals("NON_CONSUMABLE_PRODUCTS ACTIVE", map(2, CouponProductScope.NON_CONSUMABLE_PRODUCTS) + " " + map(4, CouponUserStatus.ACTIVE));
        // The body is written with single quotes, which the parser must accept; nested
        // subscription periods come back as SubscriptionPeriod objects.
        ProductItem item = (ProductItem) ((List<?>) map(18, new ApiResponse("{'body':[{'productId':'gold','type':'CONSUMABLE','amountLabel':'5 R',"
                + "'price':500,'currency':'RUB','imageUrl':'https://i','title':'Gold','subscriptionInfo':{'periods':[{'period':'TRIAL','duration':'P7D'}]}}]}"))).get(0);
        assertEquals("gold Gold 500 P7D", item.productId + " " + item.title + " " + item.price + " " + ((SubscriptionPeriod) item.subscriptionInfo.periods.get(0)).duration);
        // Selector 26 reads its list from body.elements, not from body itself, and keeps the
        // numeric nominal and the nested date interval.
        CouponDetails coupon = (CouponDetails) ((List<?>) map(26, new ApiResponse("{'body':{'elements':[{'deepLink':'https://c','name':'Sale','deepLinkCouponType':'T',"
                + "'isFirstPurchaseOnly':true,'userShortDescription':'s','userFullDescription':'f','deepLinkDateInterval':{'startDate':'2025-01-01','endDate':'2025-02-01'},"
                + "'intervalCouponType':'I','couponNominal':100,'couponMaxQuantity':5,'couponUserStatus':'ACTIVE'}]}}"))).get(0);
        assertEquals("https://c ACTIVE 100 2025-02-01", coupon.deepLink + " " + coupon.couponUserStatus + " " + coupon.couponNominal + " " + coupon.deepLinkDateInterval.endDate);
    }
}
