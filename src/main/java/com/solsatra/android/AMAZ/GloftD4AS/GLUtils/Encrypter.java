package com.solsatra.android.AMAZ.GloftD4AS.GLUtils;

import android.util.Base64;

import com.solsatra.android.AMAZ.GloftD4AS.Game;

import java.nio.charset.StandardCharsets;

import javax.crypto.Cipher;
import javax.crypto.spec.SecretKeySpec;

/**
 * Encrypts the query of a web request with the game's key, for its data parameter.
 */
public class Encrypter {

	/* AES with Game.GAME_KEY, as URL-safe Base64 without line breaks or padding. */
	public static String crypt(String text) throws Exception {
		Cipher cipher = Cipher.getInstance("AES/ECB/PKCS5Padding");
		cipher.init(Cipher.ENCRYPT_MODE, new SecretKeySpec(Game.GAME_KEY.getBytes(StandardCharsets.UTF_8), "AES"));
		byte[] encrypted = cipher.doFinal(text.getBytes(StandardCharsets.UTF_8));
		return Base64.encodeToString(encrypted, Base64.URL_SAFE | Base64.NO_WRAP | Base64.NO_PADDING);
	}
}
