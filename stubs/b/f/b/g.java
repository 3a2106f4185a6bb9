// Stand-in for Kotlin's parameter null check, under the shrunk name the code calls.
package b.f.b;

public class g {
    public static void b(Object value, String name) {
        if (value == null) {
            throw new NullPointerException("Parameter " + name + " must not be null");
        }
    }
}
