/*
 * Returns one of several values chosen by id each time a() is called. Id 0, the one
 * ProxyHeartbeatDto passes to h8.d_2.C, gives a new v7.c_2 wrapped around g1_2.a. Id 1 gives a
 * newly built descriptor named kotlin.Unit, and ids 2 and 3 give the default colors and
 * typography. Ids 4 to 8 give fixed values from w7 classes, and any other id gives m6.z_2.a.
 */
package api.dto;

import app.theme.ColorSchemes;
import app.theme.TypographyDefaults;
import v7.g1_2;

public final class SerializerSupplier implements y6.a_2 {
    // Selects which value a() supplies.
    public final int id;

    public SerializerSupplier(int id) {
        this.id = id;
    }

    @Override
    public final Object a() {
        switch (this.id) {
            case 0:
                ProxyHeartbeatDtoCompanion proxyHeartbeatDtoCompanion = ProxyHeartbeatDto.Companion;
                return new v7.c_2(g1_2.a, 0);
            case 1:
                t7.j_2 kind = t7.j_2.f;
                t7.g_2[] typeParameters = new t7.g_2[0];
                // f7.i_2.q0 checks the name first and the kind is compared with t7.j_2.c second.
                // Either check can throw IllegalArgumentException with its message instead of
                // building the descriptor.
                if (!f7.i_2.q0("kotlin.Unit")) {
                    if (!kind.equals(t7.j_2.c)) {
                        t7.a_2 builder = new t7.a_2("kotlin.Unit");
                        // The size of the builder's b collection and the empty type-parameter
                        // array are passed along with the name and kind.
                        return new t7.h_2("kotlin.Unit", kind, builder.b.size(), n6.l_2.j0(typeParameters), builder);
                    } else {
                        throw new IllegalArgumentException("For StructureKind.CLASS please use 'buildClassSerialDescriptor' instead");
                    }
                } else {
                    throw new IllegalArgumentException("Blank serial names are prohibited");
                }
            case 2:
                return ColorSchemes.defaultColors;
            case 3:
                return TypographyDefaults.typography;
            case 4:
                return w7.b0_2.b;
            case 5:
                return w7.u_2.b;
            case 6:
                return w7.r_2.b;
            case 7:
                return w7.y_2.b;
            case 8:
                return w7.g_2.b;
            default:
                return m6.z_2.a;
        }
    }

    /**
     * This form always selects id 1, the kotlin.Unit descriptor.
     */
    public SerializerSupplier(v7.s0_2 owner) {
        this.id = 1;
    }
}
