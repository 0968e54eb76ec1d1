/*
 * Looks up the app's generated R constants by reflection, from a resource-type name and a field
 * name. Both methods take the package from AppContext, falling back to the context's package name,
 * and load packageName.R. They then find the nested class whose part after '$' equals name and
 * read its static field resName.
 */
package com.tencent.authsdk.util;

import android.content.Context;
import android.util.Log;

import com.tencent.authsdk.core.AppContext;

import java.lang.reflect.Field;

public class ResourceLookup {


    /**
     * Returns the int value of the field, or 0 when the R class, the nested class or the field
     * cannot be found or read. For example, name "drawable" and resName "icon" read
     * R.drawable.icon.
     */
    public static int getResourceId(Context context, String name, String resName) {
        String packageName = AppContext.getAppInfo().packageName;
        // Fall back to the context's package name
        if (packageName == null || packageName.equals("")) {
            packageName = context.getPackageName();
            Log.e("Test", "packageName is null new packagename=" + packageName);
        }
        int rid = 0;
        try {
            Class<?> idClass = Class.forName(packageName + ".R");
            Class<?> classes[] = idClass.getClasses();
            Class<?> targetClass = null;
            for (int i = 0; i < classes.length; i++) {
                // Nested class names look like pkg.R$layout, so element 1 after splitting on $ is
                // the type name, such as layout.
                String className = classes[i].getName().split("\\$")[1];
                if (className.equals(name)) {
                    targetClass = classes[i];
                    break;
                }
            }
            if (targetClass != null) {
                Field ridField = targetClass.getField(resName);
                // The field is static, so the object passed to getInt is ignored.
                rid = ridField.getInt(targetClass);
            }
        } catch (ClassNotFoundException e) {
            e.printStackTrace();
        } catch (IllegalArgumentException e) {
            e.printStackTrace();
        } catch (SecurityException e) {
            e.printStackTrace();
        } catch (IllegalAccessException e) {
            e.printStackTrace();
        } catch (NoSuchFieldException e) {
            e.printStackTrace();
        }
        return rid;
    }

    /**
     * Does the same lookup for a field holding an int array and returns null when the class or
     * field is missing.
     */
    public static int[] getResourceIds(Context context, String name, String resName) {
        String packageName = AppContext.getAppInfo().packageName;
        if (packageName == null || packageName.equals("")) {
            packageName = context.getPackageName();
            Log.e("Test", "packageName is null new packagename=" + packageName);
        }
        int[] rids = null;

        try {
            Class<?> idClass = Class.forName(packageName + ".R");
            Class<?> classes[] = idClass.getClasses();
            Class<?> targetClass = null;
            for (int i = 0; i < classes.length; i++) {
                String className = classes[i].getName().split("\\$")[1];
                if (className.equals(name)) {
                    targetClass = classes[i];
                    break;
                }
            }
            if (targetClass != null) {
                Field ridField = targetClass.getField(resName);
                // Passing null works because the field is static.
                rids = (int[]) ridField.get(null);
            }
        } catch (ClassNotFoundException e) {
            e.printStackTrace();
        } catch (IllegalArgumentException e) {
            e.printStackTrace();
        } catch (SecurityException e) {
            e.printStackTrace();
        } catch (IllegalAccessException e) {
            e.printStackTrace();
        } catch (NoSuchFieldException e) {
            e.printStackTrace();
        }
        return rids;
    }
}
