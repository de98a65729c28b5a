package c.b.a.a;

/** The calendar's name for the shared helpers. */
public class RequestFactory extends a_2 {
}
