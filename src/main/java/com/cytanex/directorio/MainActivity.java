/*
 * Starts the Capacitor bridge activity, then clears the process-wide default cookie handler.
 */
package com.cytanex.directorio;

import android.os.Bundle;

import com.getcapacitor.BridgeActivity;

import java.net.CookieHandler;

public class MainActivity extends BridgeActivity {
    @Override
    public void onCreate(Bundle savedInstanceState) {
        // Because this runs first, any default handler set during bridge setup is also cleared.
        super.onCreate(savedInstanceState);

        // Quita el CookieHandler por defecto de la JVM.
        CookieHandler.setDefault(null);
    }
}
