/*
 * Supplies the wallpaper engine: each engine it creates gets a new Renderer and the app's private
 * shared preferences file named rajawalisharedprefs.
 */
package com.belvalix.ddd.fallingneonfree;

import android.service.wallpaper.WallpaperService;

import rajawali.wallpaper.Wallpaper;

public class Service extends Wallpaper {

	private Renderer mRenderer;

	@Override
	public WallpaperService.Engine onCreateEngine() {
		mRenderer = new Renderer(this);
		return new WallpaperEngine(getSharedPreferences("rajawalisharedprefs",
				MODE_PRIVATE), getBaseContext(), mRenderer, false);
	}

}
