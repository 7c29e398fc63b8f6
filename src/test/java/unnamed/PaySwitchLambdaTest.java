/*
 * Runs SwitchLambda, which picks its branch from an integer tag and takes two inputs, through the
 * run helper under Robolectric with the test application. The tests cover text width measurement,
 * datastore file and shared-preference lookup, and decryption error reporting. They also cover
 * discount-selection checks, signed JSON parsing, callback completion, request body building, and
 * metrics storage with one-time job scheduling. Several tests build nested argument objects by
 * hand to reach the branch they check.
 */
package unnamed;

import static org.junit.Assert.*;

import android.app.Application;
import android.app.job.*;
import android.database.DatabaseUtils;
import android.database.sqlite.SQLiteDatabase;
import android.text.Layout;
import android.text.TextPaint;
import android.util.Base64;
import java.io.File;
import kotlin.Pair;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.*;
import ru.rustore.sdk.pay.model.*;

/** SwitchLambda's own logic. */
@RunWith(RobolectricTestRunner.class)
public class PaySwitchLambdaTest {
    private final Application app = RuntimeEnvironment.getApplication();

    /**
     * A new SwitchLambda per call; the tag picks the branch and the two arguments are its inputs.
     */
    private static Object run(int tag, Object first, Object second) {
        return new SwitchLambda(tag, first, second).invoke();
    }

    @Test
    public void widestOfTheLongestSegments() {
        TextPaint paint = new TextPaint();
        // Words grow by one letter each, except that the 12-letter word comes before an 11-letter
        // one, so the widest segment is not the last.
        String text = "a aa aaa aaaa aaaaa aaaaaa aaaaaaa aaaaaaaa aaaaaaaaa aaaaaaaaaa aaaaaaaaaaaa aaaaaaaaaaa";
        // Start of the 12-letter word; the expected range is that word plus its trailing space, 12
        // + 1 = 13 characters.
        int widest = text.indexOf("aaaaaaaaaaaa ");
        float width = (Float) run(2, text, paint);
        assertTrue(width > 0);
        // Exact equality with getDesiredWidth over that range shows tag 2 measures the widest
        // segment including its trailing space.
        assertEquals(Layout.getDesiredWidth(text, widest, widest + 13, paint), width, 0f);
        // An empty string gives 0 instead of failing.
        assertEquals(0f, (Float) run(2, "", paint), 0f);
    }

    @Test
    public void datastoreFileAndPreferences() {
        // Tag 5 resolves the name to datastore/<name>.preferences_pb under the app's files
        // directory.
        assertEquals(new File(app.getFilesDir(), "datastore/settings.preferences_pb"), run(5, app, new ru2("settings")));
        // Tag 9 returns the same SharedPreferences object as a direct lookup with mode 0.
        assertSame(app.getSharedPreferences("pay", 0), run(9, app, "pay"));
    }

    @Test
    public void decryptionFailsWithoutAndroidKeyStore() {
        // A null value gives null instead of an error.
        assertNull(run(15, null, null));
        // Robolectric has no AndroidKeyStore provider: the key lookup after the IV split throws, which is reported
        // as the decryption error (as is an undecodable value).
        byte[] stored = new byte[1 + 12 + 20];
        stored[0] = 12;
        // The second value is not valid Base64, so the decode failure gives the same message.
        for (String value : new String[] {Base64.encodeToString(stored, Base64.NO_WRAP), "%%"}) {
            RuStorePaymentException failure = assertThrows(RuStorePaymentException.class, () -> run(15, value, null));
            assertEquals("Error occurred during decryption.", failure.getMessage());
        }
    }

    /**
     * Builds the nesting that tag 16 reads; when available is false, the innermost selection is
     * left null.
     */
    private static d05 discounts(boolean available, Object coupons, Object bonuses) {
        d05 top = new d05();
        top.a = new d05();
        top.a.a = new d05();
        top.a.a.a = new d05();
        l55 selection = new l55();
        selection.a = coupons;
        selection.b = bonuses;
        top.a.a.a.f = available ? selection : null;
        return top;
    }

    private static String discountError(d05 state, s25 request) {
        return assertThrows(RuStorePaymentException.class, () -> run(16, state, request)).getMessage();
    }

    @Test
    public void discountSelectionChecks() {
        s25 request = new s25();
        request.b = "COUPON";
        request.c = 100;
        // With the expected object types in both slots, the check passes and returns Unit.
        assertSame(kotlin.Unit.INSTANCE, run(16, discounts(true, new jv5(), new ij5()), request));
        // Each failing case breaks one condition: a missing selection, then a string in the
        // coupons slot, then a string in the bonuses slot.
        assertEquals("Discount not available", discountError(discounts(false, null, null), request));
        assertEquals("Coupons selection is unavailable", discountError(discounts(true, "x", new lj5()), request));
        assertEquals("Bonuses selection is unavailable", discountError(discounts(true, new hv5(), "x"), request));
    }

    @Test
    public void signedJsonAndCallbackOutcome() {
        // Tag 17 splits signed JSON into key id, signature and the body as a string; the escaped
        // slashes in the input come out unescaped.
        aw4 signed = (aw4) run(17, new k35(), new h45("{\"signatureKeyId\":\"k1\",\"signature\":\"s\",\"body\":{\"u\":\"https:\\/\\/x\\/y\"}}"));
        assertEquals("k1", signed.signatureKeyId);
        assertEquals("s", signed.signature);
        assertEquals("{\"u\":\"https://x/y\"}", signed.body);
        k25 ok = new k25();
        // Tag 18 stores the supplier's result in e, and c must reach zero so that a waiter is
        // released.
        run(18, (wa0) () -> "done", ok);
        assertEquals("done", ok.e);
        assertEquals(0, ok.c.getCount());
        k25 failed = new k25();
        IllegalStateException boom = new IllegalStateException("boom");
        // A thrown exception is stored in f instead of propagating, and c still reaches zero.
        run(18, (wa0) () -> { throw boom; }, failed);
        assertSame(boom, failed.f);
        assertEquals(0, failed.c.getCount());
    }

    @Test
    public void requestBodies() {
        // Tag 22 puts the purchase id in the path and the payload in the JSON body, with its slash
        // left unescaped.
        yo5 confirm = (yo5) run(22, new DeveloperPayload("dev/1"), new PurchaseId("p1"));
        assertEquals("api/v1/purchases/p1/confirmation", confirm.path);
        assertEquals("{\"developerPayload\":\"dev/1\"}", confirm.body);
        yo5 receipt = (yo5) run(23, new PurchaseId("p1"), new AppUserEmail("a@b.c"));
        assertEquals("v1/monetization/api/receipt/send", receipt.path);
        assertEquals("{\"purchaseId\":\"p1\",\"email\":\"a@b.c\"}", receipt.body);
        // Tag 99 pairs the API base URL with the anonymous token request, whose body holds the
        // package name, the signature and the local user id.
        Pair<?, ?> token = (Pair<?, ?>) run(99, new w50(app, new ba5("sig")), "u1");
        assertEquals("https://api-m.rustore.ru/", token.getFirst());
        assertEquals("v2/monetization/api/token/anonymous", ((yo5) token.getSecond()).path);
        assertEquals("{\"packageName\":\"" + app.getPackageName() + "\",\"signature\":\"sig\",\"localUserId\":\"u1\"}",
                ((yo5) token.getSecond()).body);
        // A null user id drops the localUserId key instead of writing null.
        assertFalse(((yo5) ((Pair<?, ?>) run(99, new w50(app, new ba5("sig")), null)).getSecond()).body.contains("localUserId"));
    }

    @Test
    public void metricsInsertKeepsLast1000AndSchedulesOnce() {
        SQLiteDatabase db = SQLiteDatabase.create(null);
        // The schema the handler inserts into, on an in-memory database passed in through
        // LazyValue.
        db.execSQL("CREATE TABLE metrics_event_table (_id INTEGER PRIMARY KEY AUTOINCREMENT, uuid TEXT, metrics_event BLOB)");
        // Filling to 1000 rows means the next insert must remove one to keep the count at 1000.
        for (int i = 0; i < 1000; i++) {
            db.execSQL("INSERT INTO metrics_event_table (uuid) VALUES ('old')");
        }
        un5 handler = new un5(new td4(new xk5(new LazyValue(() -> db))), new fz5(app));
        run(24, handler, new yc2("sdkInfo", "1"));
        assertEquals(1000, DatabaseUtils.queryNumEntries(db, "metrics_event_table"));
        // The count stays 1000 while the new row exists as id 1001 with its event blob, so an old
        // row was removed.
        assertEquals(1, DatabaseUtils.queryNumEntries(db, "metrics_event_table", "_id = 1001 AND metrics_event IS NOT NULL"));
        JobScheduler jobs = app.getSystemService(JobScheduler.class);
        // The first insert schedules this job id with a daily interval and config version 1 in its
        // extras.
        JobInfo job = jobs.getPendingJob(88123556);
        assertEquals(24 * 60 * 60 * 1000L, job.getIntervalMillis());
        assertEquals(1, job.getExtras().getInt("job_config_version"));
        assertTrue(handler.a);
        // After all jobs are cancelled, a second event schedules nothing, so scheduling happens
        // once per handler, not once per insert.
        jobs.cancelAll();
        run(24, handler, new yc2("sdkInfo", "2"));
        assertTrue(jobs.getAllPendingJobs().isEmpty());
        // With the table dropped, the next insert fails as zc2 with the database-interaction
        // message.
        db.execSQL("DROP TABLE metrics_event_table");
        assertEquals("Interaction with database failed",
                assertThrows(zc2.class, () -> run(24, handler, new yc2("sdkInfo", "3"))).getMessage());
    }
}
