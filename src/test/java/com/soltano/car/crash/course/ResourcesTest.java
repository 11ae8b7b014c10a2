/*
 * Checks under Robolectric that the packaged resources agree with the generated R class: manifest
 * label, icon, banner, theme and a metadata integer; that every field of several R classes
 * resolves to a resource of that type and name; and that the AdsAttrs styleable reads an adSize
 * attribute.
 */
package com.soltano.car.crash.course;

import static org.junit.Assert.assertEquals;

import android.content.pm.PackageManager;
import java.lang.reflect.Field;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

@RunWith(RobolectricTestRunner.class)
public class ResourcesTest {
	@Test
	public void manifest() throws Exception {
		var app = RuntimeEnvironment.getApplication();
		var pm = app.getPackageManager();
		// GET_META_DATA is what fills info.metaData; without it metaData would be null and the
		// getInt check would throw.
		var info = pm.getApplicationInfo(app.getPackageName(), PackageManager.GET_META_DATA);
		assertEquals("Program", info.loadLabel(pm).toString());
		assertEquals(R.drawable.app_icon, info.icon);
		assertEquals(R.drawable.app_banner, info.banner);
		assertEquals(R.style.UnityThemeSelector, info.theme);
		assertEquals(1, info.metaData.getInt("com.google.android.gms.version"));
	}

	@Test
	public void ids() throws Exception {
		var res = RuntimeEnvironment.getApplication().getResources();
		for (var type : new Class<?>[] {R.attr.class, R.drawable.class, R.integer.class, R.string.class, R.style.class})
			for (Field f : type.getFields()) {
				int id = f.getInt(null);
				assertEquals(type.getSimpleName(), res.getResourceTypeName(id));
				// R field names write dots as underscores, so an entry "a.b" must match field a_b.
				assertEquals(f.getName(), res.getResourceEntryName(id).replace('.', '_'));
			}
	}

	@Test
	public void adsAttrs() {
		var a = RuntimeEnvironment.getApplication().obtainStyledAttributes(
				Robolectric.buildAttributeSet().addAttribute(R.attr.adSize, "BANNER").build(), R.styleable.AdsAttrs);
		assertEquals("BANNER", a.getString(R.styleable.AdsAttrs_adSize));
	}
}
