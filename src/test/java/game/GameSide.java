/*
 * Base for the Robolectric tests. Three shadows replace the native methods of AdsView, PaymentView
 * and PaymentServer and store what they receive in static fields. Before each test, launch clears
 * those fields, tees System.out and System.err into a buffer, and starts the manifest's launcher
 * activity. Tests then invoke entry points through call, which idles the main looper, and read
 * output through log, which empties the buffer each time.
 */
package game;

import static java.nio.charset.StandardCharsets.UTF_8;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.os.Looper;

import com.Vellalin.GoGoLink;
import com.Vellalin.ads.AdsMessage;
import com.Vellalin.ads.AdsView;
import com.Vellalin.payment.PaymentMessage;
import com.Vellalin.payment.PaymentServer;
import com.Vellalin.payment.PaymentView;

import java.io.ByteArrayOutputStream;
import java.io.OutputStream;
import java.io.PrintStream;
import java.lang.ref.WeakReference;
import java.lang.reflect.Method;
import java.nio.file.Paths;
import java.util.ArrayList;
import java.util.List;

import org.junit.After;
import org.junit.Before;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.Config;
import org.robolectric.annotation.Implementation;
import org.robolectric.annotation.Implements;
import org.robolectric.annotation.RealObject;
import org.robolectric.manifest.ActivityData;
import org.robolectric.manifest.AndroidManifest;
import org.robolectric.manifest.IntentFilterData;

/**
 * Plays the game's C++ side: keeps what initJNI hands over, records what comes back through
 * onPlayDone and onPayDone, and calls the native* entry points as JNI does. Each test starts with
 * GoGoLink launched as Android launches it.
 */
@RunWith(RobolectricTestRunner.class)
@Config(shadows = { GameSide.Ads.class, GameSide.Payment.class, GameSide.Server.class })
public abstract class GameSide {
	// Stays null if no activity in the manifest has a filter with both MAIN and LAUNCHER.
	protected GoGoLink activity;
	// Holds everything printed since the last log() call; both teed streams write into it.
	private final ByteArrayOutputStream out = new ByteArrayOutputStream();
	private PrintStream sysOut;
	private PrintStream sysErr;

	@Implements(AdsView.class)
	public static class Ads {
		/**
		 * Static, so each test's launch overwrites it with the view that called initJNI.
		 */
		static WeakReference<?> view;
		static final List<AdsMessage> playDone = new ArrayList<>();

		@Implementation
		protected void initJNI(Object viewRef) {
			view = (WeakReference<?>) viewRef;
		}

		@Implementation
		protected void onPlayDone(AdsMessage adsMsg) {
			playDone.add(adsMsg);
		}
	}

	@Implements(PaymentView.class)
	public static class Payment {
		static WeakReference<?> view;
		static final List<PaymentMessage> payDone = new ArrayList<>();

		@Implementation
		protected void initJNI(Object viewRef) {
			view = (WeakReference<?>) viewRef;
		}

		@Implementation
		protected void onPayDone(PaymentMessage pm) {
			payDone.add(pm);
		}
	}

	/** Records what reaches the payment server and the server id it holds. */
	@Implements(PaymentServer.class)
	public static class Server {
		/**
		 * Robolectric injects the shadowed PaymentServer here so pay can read its server id.
		 */
		@RealObject
		PaymentServer real;
		static final List<PaymentMessage> paid = new ArrayList<>();
		static int serverID;

		@Implementation
		protected void pay(PaymentMessage payMsg) {
			paid.add(payMsg);
			// Captured when pay runs, so tests see the id the server held at that moment.
			serverID = real.getServerID();
		}
	}

	@Before
	public void launch() throws Exception {
		// The shadows' lists are static and outlive each test, so they are emptied before the next
		// launch.
		Ads.playDone.clear();
		Payment.payDone.clear();
		Server.paid.clear();
		// The originals are kept so restore can put them back, which stops tees from stacking
		// across tests.
		sysOut = System.out;
		sysErr = System.err;
		System.setOut(tee(sysOut));
		System.setErr(tee(sysErr));
		// Robolectric registers the manifest's activities only from a resource APK, which this
		// project has no need for: find the launcher activity in the manifest as Android does.
		AndroidManifest manifest = new AndroidManifest(Paths.get("src/main/AndroidManifest.xml"), null, null);
		for (ActivityData data : manifest.getActivityDatas().values()) {
			for (IntentFilterData filter : data.getIntentFilters()) {
				// Each matching filter launches its activity, so if several qualify the last one
				// found is kept.
				if (filter.getActions().contains(Intent.ACTION_MAIN)
						&& filter.getCategories().contains(Intent.CATEGORY_LAUNCHER)) {
					Intent intent = new Intent(Intent.ACTION_MAIN).addCategory(Intent.CATEGORY_LAUNCHER)
							.setClassName(RuntimeEnvironment.getApplication(), data.getName());
					Class<? extends Activity> launcher = Class.forName(data.getName()).asSubclass(Activity.class);
					// setup drives create, start, postCreate, resume and visible, so
					// GoGoLink.onCreate has run and both views have called initJNI before any
					// test.
					activity = (GoGoLink) Robolectric.buildActivity(launcher, intent).setup().get();
				}
			}
		}
	}

	@After
	public void restore() {
		System.setOut(sysOut);
		System.setErr(sysErr);
	}

	private PrintStream tee(PrintStream to) {
		return new PrintStream(new OutputStream() {
			@Override
			public void write(int b) {
				// Single bytes go through the array write so both destinations receive the same
				// bytes.
				write(new byte[] { (byte) b }, 0, 1);
			}

			@Override
			public void write(byte[] b, int off, int len) {
				to.write(b, off, len);
				out.write(b, off, len);
			}
		}, true, UTF_8);
	}

	/** What was printed since the last call of log(). */
	protected String log() {
		// Decodes as UTF-8, matching the tees, then empties the buffer so the next call returns
		// only newer output.
		String printed = out.toString(UTF_8);
		out.reset();
		return printed;
	}

	/** Calls a native* entry point of the view (or, for a static one, its class), then idles the UI thread. */
	protected Object call(Object target, String name, Object... args) throws Exception {
		// A Class target selects a static method; any other object is searched on its runtime
		// class.
		Class<?> type = target instanceof Class ? (Class<?>) target : target.getClass();
		// Only methods declared by that class itself are searched, and the first with a matching
		// name is invoked whatever its parameters. Overloads are therefore not told apart, and an
		// inherited method gives NoSuchMethodException.
		for (Method method : type.getDeclaredMethods()) {
			if (method.getName().equals(name)) {
				method.setAccessible(true);
				// A static method gets a null receiver; a wrong argument count or type surfaces as
				// IllegalArgumentException.
				Object result = method.invoke(target instanceof Class ? null : target, args);
				// Runs what the entry point queued on the main looper, so its effects are visible
				// when call returns.
				idle();
				return result;
			}
		}
		throw new NoSuchMethodException(name);
	}

	protected static void idle() {
		// Runs every task already queued on the main looper, including messages sent to the views'
		// handlers.
		shadowOf(Looper.getMainLooper()).idle();
	}

	protected static Object adsView() {
		return Ads.view.get();
	}

	protected static Object paymentView() {
		return Payment.view.get();
	}
}
