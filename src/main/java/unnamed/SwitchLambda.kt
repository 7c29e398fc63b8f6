/*
 * Packs many unrelated deferred actions into one callable object, chosen by an integer tag and fed
 * by two untyped operands. invoke casts the operands to the types its branch expects and runs that
 * branch. The branches cover text measurement, file and preference lookup, observer callbacks,
 * payment request building, AES/GCM decryption, and saving metrics events with periodic job
 * scheduling. The object keeps no state beyond its three final fields, so one instance may be
 * invoked more than once.
 */
package unnamed

import android.app.job.JobInfo
import android.app.job.JobParameters
import android.app.job.JobScheduler
import android.content.ComponentName
import android.content.ContentValues
import android.content.Context
import android.content.ServiceConnection
import android.database.sqlite.SQLiteDatabase
import android.os.PersistableBundle
import android.text.Layout
import android.text.TextPaint
import android.util.Base64
import java.io.File
import java.security.KeyStore
import java.text.BreakIterator
import java.util.Objects
import java.util.PriorityQueue
import java.util.UUID
import java.util.concurrent.TimeUnit
import java.util.concurrent.TimeoutException
import javax.crypto.Cipher
import javax.crypto.spec.GCMParameterSpec
import kotlin.math.max
import kotlin.time.DurationUnit
import kotlin.time.toDuration
import org.json.JSONObject
import ru.rustore.sdk.core.util.unbindServiceSafely
import ru.rustore.sdk.metrics.internal.presentation.SendMetricsEventJobService
import ru.rustore.sdk.pay.model.AppUserEmail
import ru.rustore.sdk.pay.model.DeveloperPayload
import ru.rustore.sdk.pay.model.PurchaseId
import ru.rustore.sdk.pay.model.RuStorePaymentException

/**
 * A zero-argument function whose behaviour is fixed at construction by the tag and the two stored
 * operands.
 */
class SwitchLambda : () -> Any? {
	/**
	 * Selects the branch in invoke; any value outside 0 to 24 falls through to the final else
	 * branch.
	 */
	val tag: Int
	/**
	 * Operands are stored untyped, and each branch casts them itself, so a mismatch shows up only
	 * at invoke time as a ClassCastException.
	 */
	val first: Any?
	val second: Any?

	constructor(first: zg2, second: zg2, extra: r93) : this(7, first, second)

	/**
	 * Stores the arguments in the given order, unlike the four-argument constructor.
	 */
	constructor(tag: Int, first: Any?, second: Any?) {
		this.tag = tag
		this.first = first
		this.second = second
	}

	constructor(first: Any?, second: Any?, swapped: Boolean, tag: Int) { //аргументы сохраняются в обратном порядке
		this.tag = tag
		this.second = first
		this.first = second
	}

	override fun invoke(): Any? =
		when (tag) {
			// Short-circuits, so second is invoked only when the stored value is false.
			0 -> (first!! as zg2).value as Boolean || (second!! as ya).invoke() as Boolean
			// Calls a() for its effect only; the branch's result is first's value.
			1 -> ((second!! as l81).a().let { (first!! as zg2).value }) as Boolean
			// Returns the widest rendered width among up to ten line-break segments kept by
			// character length, or 0f for empty text.
			2 -> {
				val text = first!! as CharSequence
				val textPaint = second!! as TextPaint
				val iterator = BreakIterator.getLineInstance(textPaint.textLocale)
				iterator.setText(i30(text, text.length))
				var start = 0
				// Segments run between consecutive break positions; for example, "ab cd" yields
				// (0,3) and (3,5).
				var end = iterator.next()
				val topLinesQueue = PriorityQueue<Pair<Int, Int>>(
					10,
					cr(10),
				)
				while (end != BreakIterator.DONE) {
					if (topLinesQueue.size < 10) {
						topLinesQueue.add(Pair(start, end))
					} else {
						// Once ten segments are held, the queue head is replaced only when it is
						// shorter in characters than the current segment.
						topLinesQueue.peek()?.takeIf { it.second - it.first < end - start }?.let {
							topLinesQueue.poll()
							topLinesQueue.add(Pair(start, end))
						}
					}
					start = end
					end = iterator.next()
				}

				// Measures only the kept segments, so a short segment in a wide font may be
				// missed.
				topLinesQueue.asSequence().fold(0f) { acc, it ->
					max(acc, Layout.getDesiredWidth(text, it.first, it.second, textPaint))
				}
			}

			3 -> {
				val recomposer = first!! as ry1
				val cont = second!! as r00

				// Delegates to c on the slot-0 object when it is present, and otherwise hands the
				// continuation to l0.
				val scopes = recomposer.u[0] as kt0?
				if (scopes == null) {
					recomposer.l0(cont)
				} else {
					scopes.c(cont)
				}
				Unit
			}

			4 -> {
				val coroutinesSlotsEnterHandler = first!! as al2
				val value = second!! as el2
				(coroutinesSlotsEnterHandler.n as aia).t(value)
				Unit
			}

			5 -> {
				val context = first!! as Context
				val storeFileName = (second!! as ru2).a + ".preferences_pb"
				// Resolves to filesDir/datastore/<a>.preferences_pb under the application context;
				// the file is not created here.
				File(context.applicationContext.filesDir, "datastore/$storeFileName")
			}

			6 -> {
				val content = first!! as qo1
				val onEach = second!! as pb0
				// Visits the first c entries of d, and each of them must be non-null.
				for (i in 0 until content.c) {
					onEach.r(content.d[i]!!)
				}
				Unit
			}

			7 -> {
				val sectionStorage = (first!! as zg2).value!! as ka3
				val key = e33()
				val minionsWithValues = (second!! as zg2).value
				sectionStorage.a.invoke(key, minionsWithValues)
			}

			8 -> {
				val sendMetricsEventJobService = first as SendMetricsEventJobService
				val params = second as JobParameters
				// Reports the job finished without a reschedule request, and only while flag e is
				// false.
				if (!sendMetricsEventJobService.e) {
					sendMetricsEventJobService.jobFinished(params, false)
				}
				Unit
			}

			9 -> (first as Context).getSharedPreferences(second!! as String, Context.MODE_PRIVATE)
			10 -> {
				(first as qh3).c(second)
				Unit
			}

			11 -> {
				val observer = first as cl2
				// Calls a only while the atomic flag d is still false.
				if (!observer.d.get()) {
					(second as sh3).a(observer)
				}
				Unit
			}

			12 -> {
				(first as rh3).b.a(second as sh3)
				Unit
			}

			13 -> {
				val timeout = second as yh3
				val observer = first as gl2
				(observer.e.getAndSet(null) as hs0?)?.b()
				observer.onError(TimeoutException("No value after timeout ${timeout.b} ${TimeUnit.MILLISECONDS}"))
				Unit
			}

			14 -> {
				(first as UserProfileClient).context.unbindServiceSafely((second as ValueHolder).value as ServiceConnection)
				Unit
			}

			15 -> {
				val encrypted = first as String?
				if (encrypted != null) {
					// Expected layout after Base64 decoding is [IV length byte][IV][ciphertext
					// with tag]; for a first byte of 12, the IV is bytes 1 to 12 and the data
					// starts at byte 13.
					val encryptedData: Any? = runCatching {
						Base64.decode(encrypted, Base64.NO_WRAP)
					}.mapCatching {
						// первый байт хранит длину IV
						val ivSize: Int = it[0].toInt() and 0xff
						val ivStart = 1
						val ivEnd = ivStart + ivSize
						val iv = it.copyOfRange(ivStart, ivEnd)
						val data = it.copyOfRange(ivEnd, it.size)
						val decodeCipher = Cipher.getInstance("AES/GCM/NoPadding")
						// 128 is the GCM authentication tag length in bits.
						val spec = GCMParameterSpec(128, iv)
						val keyStore = KeyStore.getInstance("AndroidKeyStore").apply {
							load(null)
						}
						val secretKey = (keyStore.getEntry("SecretKeyMarker", null) as KeyStore.SecretKeyEntry).secretKey
						decodeCipher.init(Cipher.DECRYPT_MODE, secretKey, spec)
						decodeCipher.doFinal(data).toString(Charsets.UTF_8)
					}.getOrElse {
						throw RuStorePaymentException.RuStorePaymentCommonException("Error occurred during decryption.")
					}
					encryptedData
				} else null
			}

			16 -> {
				val self = first as d05
				val deletions = second as s25
				// A null f means no discount selection exists, and the branch fails at once.
				val selection = self.a.a.a.f as l55?
					?: throw RuStorePaymentException.RuStorePaymentCommonException("Discount not available")

				// A non-null b requires a coupon-capable selection, and a non-zero c requires a
				// bonus-capable one.
				deletions.b?.also {
					if (selection.a !is jv5 && selection.a !is hv5) {
						throw RuStorePaymentException.RuStorePaymentCommonException("Coupons selection is unavailable")
					}
				}

				if (deletions.c != 0) {
					if (selection.b !is lj5 && selection.b !is ij5) {
						throw RuStorePaymentException.RuStorePaymentCommonException("Bonuses selection is unavailable")
					}
				}
				Unit
			}

			17 -> {
				val snapshot = (first as k35).b
				val encodedPayload = (second as h45).c
				// getString throws JSONException when signatureKeyId is absent.
				val json = JSONObject(encodedPayload)
				val signatureKeyId = json.getString("signatureKeyId")
				val signature = ns6.b(signatureKeyId, "signature", json)
				val body = json.get("body").toString()
				aw4(
					signatureKeyId,
					signature,
					body.replace("\\/", "/"),
				)
			}

			18 -> {
				val callback = first!! as wa0
				val complete = second!! as k25
				runCatching {
					callback.invoke()
				}.onSuccess {
					complete.e = it
				}.onFailure {
					complete.f = it
				}
				// Counts down after either outcome, so a waiter is released even when the callback
				// throws.
				complete.c.countDown()
				Unit
			}

			19 -> {
				val instances = (first!! as d85).a
				val instance = (second as m05).a
				yc2("sdkInfo", instance)
			}

			20 -> {
				val gcm = (first as f55).b
				with(gcm) {
					// Clears three stored references and resets g.a before handing back second.
					e.a.set(null)
					d.a.set(null)
					c.a.set(null)
					g.a = sl4(false)
				}
				second!! as h45
			}

			21 -> {
				val encryptedSharedSource = (first as NativeApiRepository).a
				val key = second as String
				val value = (encryptedSharedSource.e as uw4).a.getString(key, null)
				// Returns null when the key has no stored value.
				value?.let { SessionData(key, it) }
			}

			22 -> {
				val developerPayload = first as DeveloperPayload?
				val purchaseId = second as PurchaseId
				val payloadValue: String? = developerPayload?.value
				val body = mapOf("developerPayload" to payloadValue).let {
					// Every backslash is stripped from the serialized JSON before it is passed to
					// yo5.
					JSONObject(Objects.requireNonNull(it)).toString()
				}.replace("\\", "")

				yo5(
					"api/v1/purchases/${purchaseId.value}/confirmation",
					lx0.c,
					body,
				)
			}

			23 -> {
				val purchaseId = first as PurchaseId
				val appUserEmail = second as AppUserEmail
				mapOf(
					"purchaseId" to purchaseId.value,
					"email" to appUserEmail.value,
				).let {
					JSONObject(it).toString()
				}.replace("\\", "").let {
					yo5("v1/monetization/api/receipt/send", lx0.c, it)
				}
			}

			24 -> {
				val metricsHandler = first as un5
				val metricsEvent = second as yc2
				// adding a metrics_event
				val db = (metricsHandler.c as td4).d as xk5

				val uuid = UUID.randomUUID().toString()
				val metricsEventStr = z2a.a(metricsEvent)
				val metricsEventBytes = metricsEventStr.toByteArray(Charsets.UTF_8)

				val database = db.a.c
				val values = ContentValues().apply {
					put("uuid", uuid)
					put("metrics_event", metricsEventBytes)
				}
				// Insert and trim share one transaction; if setTransactionSuccessful is not
				// reached, endTransaction in finally rolls both back.
				val rowId = try {
					(database.value as SQLiteDatabase).beginTransactionNonExclusive()
					val insertedId = (database.value as SQLiteDatabase).insert(
						"metrics_event_table",
						null,
						values
					)
					// в таблице остаются только последние 1000 событий
					(database.value as SQLiteDatabase).execSQL(
						"DELETE FROM metrics_event_table\nWHERE _id NOT IN (\n    SELECT _id FROM metrics_event_table\n    ORDER BY _id DESC LIMIT 1000\n)"
					)
					(database.value as SQLiteDatabase).setTransactionSuccessful()
					insertedId
				} catch (e: Throwable) {
					throw zc2(
						"Interaction with database failed",
						e
					)
				} finally {
					(database.value as SQLiteDatabase).endTransaction()
				}

				// SQLiteDatabase.insert returns -1 on failure, and that case is turned into zc2.
				if (rowId == -1L) {
					throw zc2("Saving error " + fp8.e(uuid), null)
				}

				// adding a metrics flusher
				if (!metricsHandler.a) {
					val source = mh3(dk3(metricsHandler, 26))
					val dispatcher = ds0.a()
					val observable = aj1.d(dispatcher, source, dispatcher)
					observable.a(cl2(ud5(metricsHandler, 0), ud5(metricsHandler, 1)))

					val settings = metricsHandler.d as fz5
					val context = settings.a
					val jobScheduler = context.getSystemService(JobScheduler::class.java)!!
					val scheduledJob = jobScheduler
						.allPendingJobs
						.firstOrNull { it.id == 88123556 }
					// Schedules again when no pending job has this id or its config version is
					// below 1; schedule replaces an existing job with the same id.
					if (scheduledJob == null || scheduledJob.extras.getInt("job_config_version", 0) < 1) {
						val componentName = ComponentName(context, SendMetricsEventJobService::class.java)
						// Counts pending jobs that target the same service component, and the
						// count is recorded in the job extras.
						val pendingJobsCount = jobScheduler.allPendingJobs
							.filter { componentName == it.service }
							.count()
						val jobInfo = JobInfo
							.Builder(88123556, componentName)
							.setPeriodic(
								"1440".toInt().toDuration(DurationUnit.MINUTES).inWholeMilliseconds
							)
							.setRequiredNetworkType(JobInfo.NETWORK_TYPE_ANY)
							.setPersisted(true)
							.setExtras(
								PersistableBundle().apply {
									putInt("pending_jobs_count", pendingJobsCount)
									putInt("job_config_version", 1)
								}
							)
							.build()
						jobScheduler.schedule(jobInfo)
					}

					metricsHandler.a = true
				}

				Unit
			}

			else -> {
				val tokenService = first as w50
				val localUserId = second as String?
				val envelope = JSONObject(
					buildMap<String, Any?> {
						// localUserId is added only when it is non-null, so the JSON omits the key
						// entirely otherwise.
						put("packageName", (tokenService.e as Context).packageName)
						put("signature", (tokenService.d as ba5).a())
						if (localUserId != null) {
							put("localUserId", localUserId)
						}
					}
				).toString().replace("\\", "")

				yo5(
					"v2/monetization/api/token/anonymous",
					lx0.c,
					envelope
				).let {
					// Pairs the built request with a fixed base address string.
					Pair("https://api-m.rustore.ru/", it)
				}
			}
		}
}
