/* Stand-in for Gson under the shrunk name the app calls (c.d.d.p): hands on to com.google.gson.Gson, naming fields by their c_2 annotation. */
package c.d.d;

import c.d.d.a.c_2;

import com.google.gson.FieldNamingStrategy;
import com.google.gson.Gson;
import com.google.gson.GsonBuilder;

import java.lang.reflect.Type;

public class p {
    private static final FieldNamingStrategy C_2_NAMES = field -> {
        c_2 name = field.getAnnotation(c_2.class);
        return name != null ? name.value() : field.getName();
    };

    private final Gson gson = new GsonBuilder().setFieldNamingStrategy(C_2_NAMES).create();

    /** toJson */
    public String a(Object src) {
        return gson.toJson(src);
    }

    /** fromJson */
    public <T> T a(String json, Class<T> classOfT) {
        return gson.fromJson(json, classOfT);
    }

    /** fromJson */
    public <T> T a(String json, Type typeOfT) {
        return gson.fromJson(json, typeOfT);
    }
}
