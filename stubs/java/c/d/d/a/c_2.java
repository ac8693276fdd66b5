/* Stand-in for Gson's @SerializedName under the shrunk name the app uses (c.d.d.a.c): the JSON key of a field, read by c.d.d.p. */
package c.d.d.a;

import java.lang.annotation.ElementType;
import java.lang.annotation.Retention;
import java.lang.annotation.RetentionPolicy;
import java.lang.annotation.Target;

@Retention(RetentionPolicy.RUNTIME)
@Target(ElementType.FIELD)
public @interface c_2 {
    String value();
}
