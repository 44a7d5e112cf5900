/*
 * Declares h, which takes a value and a handler and returns n7.t_2, and u, which takes a value.
 */
package i7;

public interface f_2 extends q6.c_2 {
    n7.t_2 h(Object value, y6.f_2 handler);

    void u(Object value);
}
