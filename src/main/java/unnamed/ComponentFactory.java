/*
 * Builds an object on demand, with kind choosing the recipe and first and second holding its two
 * inputs. Kind 0 runs the spec's factory against a RestrictedContainer that wraps the spec and
 * graph. Kind 1 makes a KeyedContextStore from a context and a key. Any other kind builds a
 * DataCollectionSetting whose enabled flag comes from the stored preference when there is one,
 * otherwise from the app's manifest meta-data, otherwise true.
 */
package unnamed;

import android.content.Context;
import android.content.SharedPreferences;
import android.content.pm.ApplicationInfo;
import android.content.pm.PackageManager;
import android.os.BaseBundle;

import java.util.function.Supplier;

// Creates one of several objects, selected by kind
public final class ComponentFactory implements Supplier {
   /**
    * Its meaning depends on kind: a ComponentGraph for kind 0, a Context for kind 1, an AppEntry
    * otherwise; get() casts it accordingly.
    */
   public final Object first;
   /**
    * Its meaning depends on kind: a ComponentSpec for kind 0, a String key for kind 1, a Context
    * otherwise.
    */
   public final Object second;
   public final byte kind;

   public ComponentFactory(final Object first, final Object second, final byte kind) {
      super();
      this.kind = kind;
      this.first = first;
      this.second = second;
   }

   @Override
   public final Object get() {
      byte kind = this.kind;
      Object second = this.second;
      Object first = this.first;
      // A kind paired with the wrong argument types is caught only here, as a ClassCastException
      // when get() runs.
      switch (kind) {
         case 0:
            ComponentGraph graph = (ComponentGraph)first;
            ComponentSpec spec = (ComponentSpec)second;
            return spec.factory.create(new RestrictedContainer(spec, graph));
         case 1:
            Context context = (Context)first;
            String key = (String)second;
            return new KeyedContextStore(context, key);
         default:
            AppEntry app = (AppEntry)first;
            Context appContext = (Context)second;
            Object lock = AppEntry.LOCK;
            String persistenceKey = app.getPersistenceKey();
            RequiredComponent component = (RequiredComponent)app.components.get(RequiredComponent.class);
            DataCollectionSetting setting = new DataCollectionSetting();
            // Reading from device-protected storage keeps the preference readable before the user
            // unlocks the device, and the file name ends with the app's persistence key, so each
            // app entry gets its own file.
            Context storageContext = appContext.createDeviceProtectedStorageContext();
            SharedPreferences preferences = storageContext.getSharedPreferences("com.google.firebase.common.prefs:".concat(persistenceKey), 0);
            boolean enabled = true;
            // contains() is checked first because getBoolean with a default of true cannot tell a
            // stored true from a missing key.
            if (preferences.contains("firebase_data_collection_default_enabled")) {
               enabled = preferences.getBoolean("firebase_data_collection_default_enabled", true);
            } else {
               // Fall back to the manifest meta-data, if any
               try {
                  PackageManager packageManager = storageContext.getPackageManager();
                  if (packageManager != null) {
                     // Without GET_META_DATA, metaData is not filled in.
                     ApplicationInfo applicationInfo = packageManager.getApplicationInfo(storageContext.getPackageName(), PackageManager.GET_META_DATA);
                     if (applicationInfo != null) {
                        BaseBundle metaData = applicationInfo.metaData;
                        if (metaData != null && metaData.containsKey("firebase_data_collection_default_enabled")) {
                           enabled = applicationInfo.metaData.getBoolean("firebase_data_collection_default_enabled");
                        }
                     }
                  }
               } catch (PackageManager.NameNotFoundException e) {
                  // Keep the default
               }
            }

            setting.enabled = enabled;
            return setting;
      }
   }
}
