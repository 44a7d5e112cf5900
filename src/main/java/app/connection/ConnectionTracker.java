/*
 * Guards service binding and unbinding for a given Context. bind refuses an intent whose explicit
 * component belongs to a package flagged as stopped, logging a warning and returning false.
 * Otherwise it binds through ServiceBindCompat with the executor on API 29 and above, or through
 * Context.bindService with a fixed flag value.
 */
package app.connection;

import android.content.ComponentName;
import android.content.Context;
import android.content.Intent;
import android.content.pm.ApplicationInfo;
import android.content.pm.PackageManager;
import android.os.Build;
import android.util.Log;

import java.util.NoSuchElementException;
import java.util.concurrent.Executor;

import s3.TrackedServiceConnection;

import u0.ServiceBindCompat;

import x3.PackageContextWrapper;

public final class ConnectionTracker {
    public static final Object lock = new Object();
    public static volatile ConnectionTracker instance;

    /**
     * The listed exceptions are swallowed, so unbinding a connection that is not bound returns
     * quietly.
     */
    public final void unbind(Context ctx, TrackedServiceConnection conn) {
        try {
            ctx.unbindService(conn);
        } catch (IllegalArgumentException | IllegalStateException | NoSuchElementException unused) {
        }
    }

    public final boolean bind(Context ctx, String action, Intent intent, final TrackedServiceConnection conn, Executor exec) {
        ComponentName compName = intent.getComponent();
        // Intents without an explicit component skip the stopped check. A package that cannot be
        // found is not rejected and still reaches the bind.
        if (compName != null) {
            String pkgName = compName.getPackageName();
            try {
                ApplicationInfo appInfo = PackageContextWrapper.of(ctx).context.getPackageManager().getApplicationInfo(pkgName, 0);
                // 0x200000 marks a package in the stopped state
                if ((appInfo.flags & ApplicationInfo.FLAG_STOPPED) != 0) {
                    Log.w("ConnectionTracker", "Attempted to bind to a service in a STOPPED package.");
                    return false;
                }
            } catch (PackageManager.NameNotFoundException unused) {
            }
        }
        Executor executor = null;
        // A null executor, or an API level below 29, falls back to the flag-based bindService.
        if (Build.VERSION.SDK_INT >= 29 && exec != null) {
            executor = exec;
        }
        if (executor != null) {
            return ServiceBindCompat.bindService(ctx, intent, executor, conn);
        }
        return ctx.bindService(intent, conn, 4225);
    }
}
