/* Stand-in for Gson's TypeToken under the shrunk name the app extends (c.d.d.c.a): captures the type argument of its subclass. */
package c.d.d.c;

import com.google.gson.reflect.TypeToken;

import java.lang.reflect.ParameterizedType;
import java.lang.reflect.Type;

public class a_2<T> {
    private final Type type;

    protected a_2() {
        Type superclass = getClass().getGenericSuperclass();
        if (!(superclass instanceof ParameterizedType)) {
            throw new IllegalStateException("Type token made without a type argument");
        }
        type = TypeToken.get(((ParameterizedType) superclass).getActualTypeArguments()[0]).getType();
    }

    /** getType */
    public Type b() {
        return type;
    }
}
