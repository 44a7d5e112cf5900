/*
 * A headless platform Fragment that keeps a synchronized map from String keys to LifecycleCallback
 * objects and walks that map at each lifecycle step it overrides. Every override calls the
 * superclass first and then visits every stored callback. The only per-callback action is
 * getClass(), which throws NullPointerException if a stored value is null. The keys also name
 * nested Bundles: onSaveInstanceState writes one per key, and onCreate looks them up again when
 * the fragment is re-created.
 */
package app.tv.calls;

import android.app.Fragment;
import android.content.Intent;
import android.os.Bundle;

import com.google.android.gms.common.api.internal.LifecycleCallback;

import java.io.FileDescriptor;
import java.io.PrintWriter;
import java.util.Collections;
import java.util.Map;
import java.util.WeakHashMap;

import collections.ArrayMap;

public final class LifecycleFragment extends Fragment implements LifecycleHost {

  /**
   * Values are cast to LifecycleCallback and keys to String in the loops, so an entry of any other
   * type throws ClassCastException the next time a lifecycle method runs.
   */
  public final Map callbacks = Collections.synchronizedMap((Map) new ArrayMap(0));

  static {
    new WeakHashMap<>();
  }

  public LifecycleFragment() {
  }

  @Override
  public final void dump(String prefix, FileDescriptor descriptor, PrintWriter writer, String[] args) {
    super.dump(prefix, descriptor, writer, args);

    for (Object o : this.callbacks.values()) {
      LifecycleCallback callback = (LifecycleCallback) o;

      callback.getClass();
    }
  }

  @Override
  public final void onActivityResult(int requestCode, int resultCode, Intent data) {
    super.onActivityResult(requestCode, resultCode, data);

    for (Object o : this.callbacks.values()) {
      LifecycleCallback callback = (LifecycleCallback) o;

      callback.getClass();
    }

  }

  @Override
  public final void onCreate(Bundle savedInstanceState) {
    super.onCreate(savedInstanceState);

    // Iterates entries rather than values because the key is needed to find that callback's saved
    // Bundle.
    for (Object o : this.callbacks.entrySet()) {
      Map.Entry entry = (Map.Entry) o;
      LifecycleCallback callback = (LifecycleCallback) entry.getValue();

      // On a first create the Bundle is null and the lookup is skipped; on re-creation the nested
      // Bundle under the key is fetched but its value is discarded.
      if (savedInstanceState != null) {
        savedInstanceState.getBundle((String) entry.getKey());
      }

      callback.getClass();
    }

  }

  @Override
  public final void onDestroy() {
    super.onDestroy();

    for (Object o : this.callbacks.values()) {
      LifecycleCallback callback = (LifecycleCallback) o;

      callback.getClass();
    }

  }

  @Override
  public final void onResume() {
    super.onResume();

    for (Object o : this.callbacks.values()) {
      LifecycleCallback callback = (LifecycleCallback) o;

      callback.getClass();
    }

  }

  @Override
  public final void onSaveInstanceState(Bundle outState) {
    super.onSaveInstanceState(outState);

    // The null check guards putBundle; with a null outState nothing is written for any callback.
    if (outState != null) {
      for (Object o : this.callbacks.entrySet()) {
        Map.Entry entry = (Map.Entry) o;
        // Each key gets its own new, empty Bundle, so two callbacks under "a" and "b" leave
        // outState holding nested Bundles at "a" and "b".
        Bundle callbackState = new Bundle();

        ((LifecycleCallback) entry.getValue()).getClass();
        outState.putBundle((String) entry.getKey(), callbackState);
      }

    }
  }

  @Override
  public final void onStart() {
    super.onStart();

    for (Object o : this.callbacks.values()) {
      LifecycleCallback callback = (LifecycleCallback) o;

      callback.getClass();
    }

  }

  @Override
  public final void onStop() {
    super.onStop();

    for (Object o : this.callbacks.values()) {
      LifecycleCallback callback = (LifecycleCallback) o;

      callback.getClass();
    }

  }

}
