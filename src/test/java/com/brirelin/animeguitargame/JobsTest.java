/*
 * Robolectric tests that load the app's resources and manifest through the test application and
 * compare their values. Two helpers turn three attributes of a TypedArray into one concatenated
 * string, so each theme or ad attribute check is a single string comparison.
 */
package com.brirelin.animeguitargame;

import static android.R.attr.*;
import static org.junit.Assert.*;

import android.content.res.*;
import org.junit.*;
import org.junit.runner.*;
import org.robolectric.*;

@RunWith(RobolectricTestRunner.class)
public class JobsTest {
	Resources res = RuntimeEnvironment.getApplication().getResources();

	String read(TypedArray a) {
		// An unset attribute returns null, which concatenation prints as "null"; true, unset, true
		// gives "truenulltrue".
		return a.getString(0) + a.getString(1) + a.getString(2);
	}

	String theme(int style) {
		// The array order fixes the indices read above: no title, translucent, fullscreen.
		return read(res.newTheme().obtainStyledAttributes(style, new int[] {windowNoTitle, windowIsTranslucent, windowFullscreen}));
	}

	@Test
	public void strings() {
		assertEquals("Program", res.getString(R.string.app_name));
		// This only holds while the next id after app_name is not a string.
		assertThrows(Resources.NotFoundException.class, () -> res.getString(R.string.app_name + 1));
	}

	@Test
	public void themes() {
		assertEquals("truenulltrue", theme(R.style.UnityThemeSelector));
		assertEquals("truetruetrue", theme(R.style.UnityThemeSelector_Translucent));
		assertEquals("truetruefalse", theme(R.style.Theme_IAPTheme));
	}

	@Test
	public void images() {
		// This assumes the drawable ids between these two are contiguous.
		for (int id = R.drawable.app_banner; id <= R.drawable.ic_stat_onesignal_default; id++)
			assertNotNull(res.getDrawable(id, null));
	}

	@Test
	public void notificationSound() throws Exception {
		// Only the first byte is compared.
		assertEquals('R', res.openRawResource(R.raw.notification).read());
	}

	@Test
	public void googlePlayServicesVersion() {
		assertEquals(1, res.getInteger(R.integer.google_play_services_version));
	}

	@Test
	public void adViewAttributes() {
		// Only adSize is set, so the next two indices read null.
		assertEquals("anullnull", read(res.obtainAttributes(Robolectric.buildAttributeSet().addAttribute(R.attr.adSize, "a").build(), R.styleable.AdsAttrs)));
	}

	@Test
	public void pushPermission() throws Exception {
		assertEquals(android.content.pm.PermissionInfo.PROTECTION_SIGNATURE, RuntimeEnvironment.getApplication().getPackageManager().getPermissionInfo(Manifest.permission.C2D_MESSAGE, 0).getProtection());
	}
}
