/*
 * Rewrites a shared CipherState in place with one straight-line chain of AND, AND-NOT, OR and XOR
 * assignments over its wireN fields. There are no loops, branches, shifts or arithmetic, so bit i
 * of every result depends only on bit i of the words it reads. Many fields act both as lasting
 * state and as scratch: wire78, wire97 and others are overwritten several times. Each statement
 * reads whatever the fields hold at that moment, so the statement order is the computation itself.
 * A caller builds the object around a non-null CipherState and then calls transform; any code
 * holding the same CipherState reference sees the rewritten words.
 */
package unnamed;

/**
 * Applies one fixed sequence of bitwise operations to the words of a <code>CipherState</code>.
 * The byte arrays passed to {@link #transform(byte[], byte[])} are not read or written.
 */
final class StateRoundTransform implements BlockFunction {

    /**
     * Assigned only by the constructor and dereferenced by every statement of transform, so it
     * must be non-null before transform runs. Only the reference is held, so transform's writes
     * land directly in the caller's object rather than in a private copy.
     */
    private CipherState state;

    /**
     * Java assigns the reference here, so this instance and its creator share one CipherState from
     * the start.
     */
    private StateRoundTransform(CipherState state) {
        this.state = state;
    }

    /**
     * Forwards to the private constructor, so building an instance has no effect beyond storing
     * state.
     */
    StateRoundTransform(CipherState state, byte hintForPrivateConstructor) {
        this(state);
    }

    /**
     * Each call starts from whatever the state words hold at that moment, so a second call takes
     * the first call's outputs as its inputs. The result is the new contents of the state words;
     * nothing is returned.
     */
    @Override
    public final void transform(byte[] in, byte[] out) {
        state.wire67 = (state.wire67 & ~state.wire34);
        state.wire67 = (state.wire139 ^ state.wire67);
        state.wire67 = (state.wire105 | state.wire67);
        state.wire67 = (state.wire69 ^ state.wire67);
        state.wire64 = (state.wire67 ^ state.wire64);
        state.wire45 = (state.wire64 ^ state.wire45);
        state.wire114 = (state.wire2 | state.wire114);
        state.wire114 = (state.wire94 ^ state.wire114);
        state.wire114 = (state.wire114 | state.wire34);
        state.wire114 = (state.wire152 ^ state.wire114);
        state.wire96 = (state.wire114 ^ state.wire96);
        state.wire96 = (state.wire10 & state.wire96);
        state.wire96 = (state.wire141 ^ state.wire96);
        state.wire43 = (state.wire96 ^ state.wire43);
        state.wire78 = (state.wire116 ^ state.wire78);
        state.wire30 = (state.wire78 ^ state.wire30);
        state.wire78 = (state.wire30 & state.wire0);
        state.wire116 = (state.wire62 & ~state.wire78);
        state.wire96 = (state.wire62 & state.wire78);
        state.wire141 = (state.wire62 & state.wire78);
        state.wire141 = (state.wire54 & ~state.wire141);
        state.wire114 = (state.wire54 & state.wire78);
        // This reduces to wire0 & ~wire30, since wire0 & ~(wire30 & wire0) keeps wire0 only where
        // wire30 is 0. For example, wire0=1 with wire30=1 gives 0, and wire0=1 with wire30=0 gives
        // 1.
        state.wire152 = (state.wire0 & ~state.wire78);
        state.wire94 = (state.wire62 & ~state.wire152);
        state.wire64 = (state.wire62 & ~state.wire152);
        state.wire64 = (state.wire30 ^ state.wire64);
        state.wire67 = (state.wire62 & ~state.wire152);
        state.wire67 = (state.wire78 ^ state.wire67);
        state.wire67 = (state.wire67 | state.wire54);
        state.wire152 = (state.wire62 & ~state.wire152);
        state.wire69 = (state.wire30 | state.wire160);
        state.wire69 = (state.wire163 ^ state.wire69);
        state.wire69 = (state.wire69 ^ state.wire38);
        state.wire139 = (state.wire108 & ~state.wire30);
        state.wire139 = (state.wire139 & state.wire38);
        state.wire139 = (state.wire163 ^ state.wire139);
        state.wire139 = (state.wire139 & ~state.wire6);
        state.wire139 = (state.wire69 ^ state.wire139);
        state.wire69 = (state.wire160 & ~state.wire30);
        state.wire69 = (state.wire59 ^ state.wire69);
        state.wire69 = (state.wire69 & state.wire38);
        state.wire97 = (state.wire30 | state.wire0);
        state.wire87 = (state.wire62 & ~state.wire97);
        state.wire87 = (state.wire97 ^ state.wire87);
        state.wire87 = (state.wire54 & ~state.wire87);
        state.wire111 = (state.wire62 & state.wire97);
        state.wire111 = (state.wire30 ^ state.wire111);
        state.wire114 = (state.wire111 ^ state.wire114);
        state.wire114 = (state.wire38 | state.wire114);
        state.wire111 = (state.wire54 & state.wire111);
        state.wire162 = (state.wire97 | state.wire54);
        state.wire116 = (state.wire97 ^ state.wire116);
        state.wire97 = (state.wire116 ^ state.wire54);
        state.wire18 = (state.wire30 & ~state.wire0);
        state.wire152 = (state.wire18 ^ state.wire152);
        state.wire152 = (state.wire152 & ~state.wire54);
        state.wire152 = (state.wire153 ^ state.wire152);
        state.wire130 = (state.wire18 ^ state.wire62);
        state.wire111 = (state.wire130 ^ state.wire111);
        state.wire130 = (state.wire18 & ~state.wire54);
        state.wire130 = (state.wire116 ^ state.wire130);
        state.wire130 = (state.wire38 | state.wire130);
        state.wire96 = (state.wire18 ^ state.wire96);
        state.wire116 = (state.wire62 & state.wire18);
        state.wire116 = (state.wire78 ^ state.wire116);
        state.wire116 = (state.wire54 & ~state.wire116);
        state.wire116 = (state.wire96 ^ state.wire116);
        state.wire116 = (state.wire116 & ~state.wire38);
        state.wire116 = (state.wire97 ^ state.wire116);
        state.wire18 = (state.wire62 & state.wire18);
        state.wire97 = (state.wire30 ^ state.wire0);
        state.wire18 = (state.wire97 ^ state.wire18);
        state.wire67 = (state.wire18 ^ state.wire67);
        state.wire67 = (state.wire67 & ~state.wire38);
        state.wire96 = (state.wire62 & state.wire97);
        state.wire96 = (state.wire78 ^ state.wire96);
        state.wire99 = (state.wire62 & ~state.wire97);
        state.wire99 = (state.wire78 ^ state.wire99);
        state.wire78 = (state.wire60 & ~state.wire30);
        state.wire78 = (state.wire60 ^ state.wire78);
        state.wire78 = (state.wire78 & state.wire38);
        state.wire78 = (state.wire30 ^ state.wire78);
        state.wire78 = (state.wire78 & ~state.wire6);
        state.wire78 = (state.wire30 ^ state.wire78);
        state.wire78 = (state.wire14 & ~state.wire78);
        state.wire147 = (state.wire0 & ~state.wire30);
        state.wire144 = (state.wire62 & state.wire147);
        state.wire66 = (state.wire54 & ~state.wire144);
        state.wire66 = (state.wire64 ^ state.wire66);
        state.wire66 = (state.wire38 | state.wire66);
        state.wire66 = (state.wire111 ^ state.wire66);
        state.wire144 = (state.wire54 & state.wire144);
        state.wire144 = (state.wire99 ^ state.wire144);
        state.wire99 = (state.wire62 & state.wire147);
        state.wire99 = (state.wire97 ^ state.wire99);
        state.wire141 = (state.wire99 ^ state.wire141);
        state.wire141 = (state.wire38 | state.wire141);
        state.wire99 = (state.wire62 & state.wire147);
        state.wire99 = (state.wire147 ^ state.wire99);
        state.wire99 = (state.wire54 & state.wire99);
        state.wire99 = (state.wire18 ^ state.wire99);
        state.wire130 = (state.wire99 ^ state.wire130);
        state.wire130 = (state.wire46 & state.wire130);
        state.wire130 = (state.wire66 ^ state.wire130);
        state.wire121 = (state.wire130 ^ state.wire121);
        state.wire161 = (state.wire121 | state.wire161);
        state.wire76 = (state.wire76 & ~state.wire121);
        state.wire130 = (state.wire121 | state.wire157);
        state.wire66 = (state.wire54 & state.wire147);
        state.wire66 = (state.wire153 ^ state.wire66);
        state.wire66 = (state.wire66 & ~state.wire38);
        state.wire66 = (state.wire144 ^ state.wire66);
        state.wire66 = (state.wire46 & ~state.wire66);
        state.wire66 = (state.wire116 ^ state.wire66);
        state.wire9 = (state.wire66 ^ state.wire9);
        state.wire66 = (state.wire9 & state.wire134);
        state.wire116 = (state.wire66 & ~state.wire115);
        state.wire144 = (state.wire66 & ~state.wire115);
        state.wire137 = (state.wire66 ^ state.wire137);
        state.wire66 = (state.wire9 & ~state.wire134);
        state.wire153 = (state.wire66 & ~state.wire115);
        state.wire153 = (state.wire66 ^ state.wire153);
        state.wire99 = (state.wire66 ^ state.wire115);
        state.wire18 = (state.wire89 & ~state.wire99);
        state.wire97 = (state.wire89 & state.wire99);
        state.wire97 = (state.wire137 ^ state.wire97);
        state.wire66 = (state.wire66 & state.wire89);
        state.wire66 = (state.wire153 ^ state.wire66);
        state.wire153 = (state.wire134 ^ state.wire9);
        state.wire137 = (state.wire153 & ~state.wire89);
        state.wire151 = (state.wire153 ^ state.wire151);
        state.wire111 = (state.wire89 & state.wire151);
        state.wire64 = (state.wire89 & ~state.wire151);
        state.wire64 = (state.wire9 ^ state.wire64);
        state.wire74 = (state.wire134 | state.wire9);
        state.wire124 = (state.wire74 & ~state.wire9);
        state.wire143 = (state.wire89 | state.wire124);
        state.wire143 = (state.wire99 ^ state.wire143);
        state.wire164 = (state.wire124 ^ state.wire164);
        state.wire124 = (state.wire164 & state.wire89);
        state.wire124 = (state.wire9 ^ state.wire124);
        state.wire164 = (state.wire164 & state.wire89);
        state.wire116 = (state.wire74 ^ state.wire116);
        state.wire164 = (state.wire116 ^ state.wire164);
        state.wire86 = (state.wire74 ^ state.wire86);
        state.wire86 = (state.wire86 & ~state.wire89);
        state.wire116 = (state.wire9 & ~state.wire115);
        state.wire116 = (state.wire134 ^ state.wire116);
        state.wire116 = (state.wire116 & ~state.wire89);
        state.wire116 = (state.wire151 ^ state.wire116);
        state.wire151 = (state.wire134 & ~state.wire9);
        state.wire144 = (state.wire151 ^ state.wire144);
        state.wire18 = (state.wire144 ^ state.wire18);
        state.wire144 = (state.wire151 & ~state.wire115);
        state.wire144 = (state.wire74 ^ state.wire144);
        state.wire111 = (state.wire144 ^ state.wire111);
        state.wire137 = (state.wire144 ^ state.wire137);
        state.wire151 = (state.wire151 & ~state.wire115);
        state.wire151 = (state.wire9 ^ state.wire151);
        state.wire158 = (state.wire151 ^ state.wire158);
        state.wire151 = (state.wire9 ^ state.wire115);
        state.wire151 = (state.wire89 | state.wire151);
        state.wire151 = (state.wire153 ^ state.wire151);
        state.wire94 = (state.wire147 ^ state.wire94);
        state.wire94 = (state.wire54 & state.wire94);
        state.wire94 = (state.wire96 ^ state.wire94);
        state.wire67 = (state.wire94 ^ state.wire67);
        state.wire94 = (state.wire126 ^ state.wire30);
        state.wire94 = (state.wire94 & ~state.wire38);
        state.wire94 = (state.wire126 ^ state.wire94);
        state.wire94 = (state.wire6 | state.wire94);
        state.wire126 = (state.wire60 & ~state.wire30);
        state.wire65 = (state.wire126 ^ state.wire65);
        state.wire65 = (state.wire6 | state.wire65);
        state.wire96 = (state.wire126 & state.wire38);
        state.wire96 = (state.wire163 ^ state.wire96);
        state.wire96 = (state.wire6 | state.wire96);
        state.wire96 = (state.wire126 ^ state.wire96);
        state.wire96 = (state.wire14 & state.wire96);
        state.wire96 = (state.wire139 ^ state.wire96);
        state.wire96 = (state.wire96 ^ state.wire33);
        state.wire164 = (state.wire164 & ~state.wire96);
        state.wire164 = (state.wire137 ^ state.wire164);
        state.wire137 = (state.wire96 & ~state.wire41);
        state.wire139 = (state.wire57 & state.wire137);
        state.wire137 = (state.wire137 ^ state.wire57);
        state.wire13 = (state.wire137 ^ state.wire13);
        state.wire158 = (state.wire158 | state.wire96);
        state.wire137 = (state.wire41 | state.wire96);
        state.wire126 = (state.wire57 & ~state.wire137);
        state.wire126 = (state.wire96 ^ state.wire126);
        state.wire126 = (state.wire126 & state.wire3);
        state.wire163 = (state.wire57 & state.wire137);
        state.wire147 = (state.wire57 & ~state.wire137);
        state.wire153 = (state.wire3 & ~state.wire147);
        state.wire153 = (state.wire128 ^ state.wire153);
        state.wire128 = (state.wire137 & ~state.wire96);
        state.wire144 = (state.wire137 ^ state.wire57);
        state.wire74 = (state.wire3 | state.wire144);
        state.wire131 = (state.wire137 ^ state.wire131);
        state.wire126 = (state.wire131 ^ state.wire126);
        state.wire131 = (state.wire96 & state.wire41);
        state.wire99 = (state.wire3 | state.wire131);
        state.wire100 = (state.wire131 ^ state.wire57);
        state.wire100 = (state.wire100 ^ state.wire3);
        state.wire138 = (state.wire96 & ~state.wire131);
        state.wire139 = (state.wire138 ^ state.wire139);
        state.wire72 = (state.wire138 ^ state.wire72);
        state.wire72 = (state.wire3 | state.wire72);
        state.wire72 = (state.wire57 ^ state.wire72);
        state.wire150 = (state.wire138 ^ state.wire150);
        state.wire138 = (state.wire3 & ~state.wire150);
        state.wire106 = (state.wire41 ^ state.wire96);
        state.wire163 = (state.wire106 ^ state.wire163);
        state.wire163 = (state.wire3 | state.wire163);
        state.wire155 = (state.wire57 & state.wire106);
        state.wire155 = (state.wire131 ^ state.wire155);
        state.wire155 = (state.wire155 & ~state.wire3);
        state.wire155 = (state.wire150 ^ state.wire155);
        state.wire150 = (state.wire57 & state.wire106);
        state.wire150 = (state.wire128 ^ state.wire150);
        state.wire150 = (state.wire3 & ~state.wire150);
        state.wire106 = (state.wire57 & ~state.wire106);
        state.wire106 = (state.wire137 ^ state.wire106);
        state.wire106 = (state.wire3 | state.wire106);
        state.wire106 = (state.wire147 ^ state.wire106);
        state.wire79 = (state.wire96 ^ state.wire79);
        state.wire163 = (state.wire79 ^ state.wire163);
        state.wire127 = (state.wire79 ^ state.wire127);
        state.wire124 = (state.wire96 | state.wire124);
        state.wire124 = (state.wire66 ^ state.wire124);
        state.wire66 = (state.wire3 & ~state.wire96);
        state.wire66 = (state.wire139 ^ state.wire66);
        state.wire18 = (state.wire18 & ~state.wire96);
        state.wire18 = (state.wire97 ^ state.wire18);
        state.wire64 = (state.wire64 & ~state.wire96);
        state.wire64 = (state.wire151 ^ state.wire64);
        state.wire151 = (state.wire57 & ~state.wire96);
        state.wire151 = (state.wire96 ^ state.wire151);
        state.wire150 = (state.wire151 ^ state.wire150);
        state.wire151 = (state.wire3 | state.wire151);
        state.wire111 = (state.wire111 & ~state.wire96);
        state.wire111 = (state.wire116 ^ state.wire111);
        state.wire86 = (state.wire96 | state.wire86);
        state.wire86 = (state.wire143 ^ state.wire86);
        state.wire143 = (state.wire75 & ~state.wire30);
        state.wire143 = (state.wire59 ^ state.wire143);
        state.wire59 = (state.wire143 & state.wire38);
        state.wire71 = (state.wire143 ^ state.wire71);
        state.wire143 = (state.wire108 & ~state.wire30);
        state.wire143 = (state.wire160 ^ state.wire143);
        state.wire59 = (state.wire143 ^ state.wire59);
        state.wire59 = (state.wire6 | state.wire59);
        state.wire75 = (state.wire75 & ~state.wire30);
        state.wire75 = (state.wire108 ^ state.wire75);
        state.wire75 = (state.wire75 & state.wire38);
        state.wire160 = (state.wire30 ^ state.wire62);
        state.wire162 = (state.wire160 ^ state.wire162);
        state.wire141 = (state.wire162 ^ state.wire141);
        state.wire87 = (state.wire160 ^ state.wire87);
        state.wire114 = (state.wire87 ^ state.wire114);
        state.wire114 = (state.wire46 & ~state.wire114);
        state.wire114 = (state.wire67 ^ state.wire114);
        state.wire11 = (state.wire114 ^ state.wire11);
        state.wire114 = (state.wire30 | state.wire60);
        state.wire114 = (state.wire92 ^ state.wire114);
        state.wire69 = (state.wire114 ^ state.wire69);
        state.wire75 = (state.wire114 ^ state.wire75);
        state.wire59 = (state.wire75 ^ state.wire59);
        state.wire75 = (state.wire30 | state.wire60);
        state.wire75 = (state.wire22 ^ state.wire75);
        state.wire75 = (state.wire75 & ~state.wire38);
        state.wire75 = (state.wire6 | state.wire75);
        state.wire75 = (state.wire69 ^ state.wire75);
        state.wire75 = (state.wire14 & ~state.wire75);
        state.wire69 = (state.wire30 | state.wire108);
        state.wire69 = (state.wire38 & state.wire69);
        state.wire69 = (state.wire143 ^ state.wire69);
        state.wire94 = (state.wire69 ^ state.wire94);
        state.wire78 = (state.wire94 ^ state.wire78);
        state.wire29 = (state.wire78 ^ state.wire29);
        state.wire78 = (state.wire45 ^ state.wire29);
        state.wire95 = (state.wire29 | state.wire95);
        state.wire95 = (state.wire73 ^ state.wire95);
        state.wire73 = (state.wire95 & ~state.wire121);
        state.wire95 = (state.wire121 & ~state.wire95);
        state.wire113 = (state.wire113 & ~state.wire29);
        state.wire113 = (state.wire110 ^ state.wire113);
        state.wire73 = (state.wire113 ^ state.wire73);
        state.wire34 = (state.wire73 ^ state.wire34);
        state.wire95 = (state.wire113 ^ state.wire95);
        state.wire149 = (state.wire95 ^ state.wire149);
        state.wire145 = (state.wire145 & ~state.wire29);
        state.wire145 = (state.wire85 ^ state.wire145);
        state.wire85 = (state.wire145 & ~state.wire121);
        state.wire145 = (state.wire121 & ~state.wire145);
        state.wire95 = (state.wire45 & ~state.wire29);
        state.wire113 = (state.wire95 & ~state.wire37);
        state.wire73 = (state.wire95 & ~state.wire37);
        state.wire110 = (state.wire45 & state.wire29);
        state.wire94 = (state.wire29 & ~state.wire110);
        state.wire69 = (state.wire37 | state.wire94);
        state.wire143 = (state.wire29 | state.wire45);
        state.wire143 = (state.wire143 & ~state.wire29);
        state.wire107 = (state.wire29 | state.wire107);
        state.wire107 = (state.wire120 ^ state.wire107);
        state.wire85 = (state.wire107 ^ state.wire85);
        state.wire62 = (state.wire85 ^ state.wire62);
        state.wire145 = (state.wire107 ^ state.wire145);
        state.wire52 = (state.wire145 ^ state.wire52);
        state.wire145 = (state.wire29 & ~state.wire45);
        state.wire122 = (state.wire30 ^ state.wire122);
        state.wire68 = (state.wire122 ^ state.wire68);
        state.wire68 = (state.wire68 & ~state.wire38);
        state.wire68 = (state.wire152 ^ state.wire68);
        state.wire68 = (state.wire46 & state.wire68);
        state.wire68 = (state.wire141 ^ state.wire68);
        state.wire61 = (state.wire68 ^ state.wire61);
        state.wire68 = (state.wire31 | state.wire61);
        state.wire141 = (state.wire15 & ~state.wire61);
        state.wire152 = (state.wire15 & ~state.wire61);
        state.wire122 = (state.wire15 & state.wire61);
        state.wire122 = (state.wire31 & ~state.wire122);
        state.wire133 = (state.wire61 ^ state.wire133);
        state.wire107 = (state.wire61 & ~state.wire23);
        state.wire85 = (state.wire15 & state.wire107);
        state.wire120 = (state.wire61 & ~state.wire107);
        state.wire114 = (state.wire31 & ~state.wire120);
        // wire107 ^ (wire15 & ~wire107) is wire107 | wire15.
        state.wire92 = (state.wire15 & ~state.wire107);
        state.wire92 = (state.wire107 ^ state.wire92);
        state.wire67 = (state.wire61 & state.wire23);
        state.wire87 = (state.wire67 ^ state.wire15);
        state.wire68 = (state.wire87 ^ state.wire68);
        state.wire87 = (state.wire87 & state.wire31);
        state.wire160 = (state.wire15 & state.wire61);
        state.wire162 = (state.wire15 & ~state.wire61);
        state.wire162 = (state.wire162 & state.wire31);
        state.wire162 = (state.wire140 ^ state.wire162);
        state.wire162 = (state.wire7 & ~state.wire162);
        state.wire140 = (state.wire15 & ~state.wire61);
        state.wire140 = (state.wire107 ^ state.wire140);
        state.wire107 = (state.wire15 & state.wire61);
        state.wire107 = (state.wire67 ^ state.wire107);
        state.wire116 = (state.wire107 & state.wire31);
        state.wire97 = (state.wire107 & ~state.wire31);
        state.wire97 = (state.wire107 ^ state.wire97);
        state.wire97 = (state.wire7 & state.wire97);
        state.wire97 = (state.wire39 | state.wire97);
        state.wire107 = (state.wire15 & state.wire61);
        state.wire139 = (state.wire15 & ~state.wire61);
        state.wire139 = (state.wire67 ^ state.wire139);
        state.wire139 = (state.wire139 & state.wire31);
        state.wire139 = (state.wire133 ^ state.wire139);
        state.wire139 = (state.wire7 & state.wire139);
        state.wire133 = (state.wire23 ^ state.wire61);
        state.wire107 = (state.wire133 ^ state.wire107);
        state.wire107 = (state.wire107 & ~state.wire31);
        state.wire107 = (state.wire140 ^ state.wire107);
        state.wire67 = (state.wire15 & ~state.wire133);
        state.wire67 = (state.wire67 & state.wire31);
        state.wire141 = (state.wire133 ^ state.wire141);
        state.wire116 = (state.wire141 ^ state.wire116);
        state.wire116 = (state.wire7 & state.wire116);
        state.wire116 = (state.wire68 ^ state.wire116);
        state.wire87 = (state.wire133 ^ state.wire87);
        state.wire136 = (state.wire87 ^ state.wire136);
        state.wire87 = (state.wire61 & ~state.wire110);
        state.wire133 = (state.wire23 & ~state.wire61);
        state.wire68 = (state.wire31 & ~state.wire133);
        state.wire68 = (state.wire140 ^ state.wire68);
        state.wire68 = (state.wire7 & state.wire68);
        state.wire152 = (state.wire133 ^ state.wire152);
        state.wire140 = (state.wire31 & ~state.wire152);
        state.wire140 = (state.wire120 ^ state.wire140);
        state.wire68 = (state.wire140 ^ state.wire68);
        state.wire68 = (state.wire68 & ~state.wire39);
        state.wire68 = (state.wire116 ^ state.wire68);
        state.wire50 = (state.wire68 ^ state.wire50);
        state.wire152 = (state.wire31 & ~state.wire152);
        state.wire152 = (state.wire92 ^ state.wire152);
        state.wire162 = (state.wire152 ^ state.wire162);
        // (wire23 & ~wire61) | wire61 equals wire23 | wire61.
        state.wire152 = (state.wire133 | state.wire61);
        state.wire160 = (state.wire152 ^ state.wire160);
        state.wire122 = (state.wire160 ^ state.wire122);
        state.wire122 = (state.wire7 & state.wire122);
        state.wire122 = (state.wire114 ^ state.wire122);
        // Wherever wire39 is 1, the OR is 1, so wire122 becomes 1 ^ wire136 ^ wire28 in that bit.
        state.wire122 = (state.wire122 | state.wire39);
        state.wire122 = (state.wire136 ^ state.wire122);
        state.wire122 = (state.wire122 ^ state.wire28);
        state.wire85 = (state.wire152 ^ state.wire85);
        state.wire67 = (state.wire85 ^ state.wire67);
        state.wire139 = (state.wire67 ^ state.wire139);
        state.wire139 = (state.wire139 & ~state.wire39);
        state.wire139 = (state.wire162 ^ state.wire139);
        state.wire54 = (state.wire139 ^ state.wire54);
        state.wire139 = (state.wire15 & state.wire133);
        state.wire139 = (state.wire133 ^ state.wire139);
        state.wire139 = (state.wire7 & ~state.wire139);
        state.wire139 = (state.wire107 ^ state.wire139);
        state.wire97 = (state.wire139 ^ state.wire97);
        state.wire32 = (state.wire97 ^ state.wire32);
        state.wire108 = (state.wire108 & ~state.wire30);
        state.wire108 = (state.wire60 ^ state.wire108);
        state.wire108 = (state.wire108 & state.wire38);
        state.wire108 = (state.wire6 | state.wire108);
        state.wire108 = (state.wire71 ^ state.wire108);
        state.wire75 = (state.wire108 ^ state.wire75);
        state.wire55 = (state.wire75 ^ state.wire55);
        // Both lines use the new wire55. wire48 keeps only bits where wire55 is 0, and wire91
        // becomes wire55 & ~wire91.
        state.wire48 = (state.wire48 & ~state.wire55);
        state.wire91 = (state.wire55 & ~state.wire91);
        state.wire75 = (state.wire30 | state.wire60);
        state.wire75 = (state.wire38 & ~state.wire75);
        state.wire65 = (state.wire75 ^ state.wire65);
        state.wire65 = (state.wire14 & state.wire65);
        state.wire65 = (state.wire59 ^ state.wire65);
        state.wire51 = (state.wire65 ^ state.wire51);
        state.wire142 = (state.wire51 ^ state.wire142);
        state.wire65 = (state.wire5 | state.wire51);
        state.wire59 = (state.wire27 | state.wire65);
        state.wire59 = (state.wire121 | state.wire59);
        state.wire65 = (state.wire27 | state.wire65);
        state.wire75 = (state.wire51 & ~state.wire5);
        state.wire108 = (state.wire75 & ~state.wire27);
        state.wire71 = (state.wire75 & ~state.wire121);
        state.wire97 = (state.wire75 ^ state.wire27);
        state.wire97 = (state.wire97 ^ state.wire121);
        state.wire139 = (state.wire51 & ~state.wire75);
        state.wire107 = (state.wire121 | state.wire139);
        state.wire107 = (state.wire51 ^ state.wire107);
        state.wire133 = (state.wire139 ^ state.wire27);
        state.wire133 = (state.wire133 & ~state.wire121);
        state.wire133 = (state.wire157 ^ state.wire133);
        state.wire65 = (state.wire139 ^ state.wire65);
        state.wire65 = (state.wire65 & ~state.wire121);
        state.wire65 = (state.wire51 ^ state.wire65);
        state.wire139 = (state.wire75 & ~state.wire27);
        state.wire157 = (state.wire27 | state.wire75);
        state.wire76 = (state.wire157 ^ state.wire76);
        state.wire157 = (state.wire51 & ~state.wire27);
        state.wire162 = (state.wire51 & state.wire5);
        state.wire67 = (state.wire5 ^ state.wire51);
        state.wire85 = (state.wire67 & ~state.wire27);
        state.wire85 = (state.wire162 ^ state.wire85);
        state.wire161 = (state.wire85 ^ state.wire161);
        state.wire85 = (state.wire67 & ~state.wire27);
        state.wire85 = (state.wire75 ^ state.wire85);
        state.wire157 = (state.wire67 ^ state.wire157);
        state.wire157 = (state.wire121 | state.wire157);
        state.wire75 = (state.wire5 & ~state.wire51);
        state.wire162 = (state.wire27 | state.wire75);
        state.wire162 = (state.wire67 ^ state.wire162);
        state.wire157 = (state.wire162 ^ state.wire157);
        state.wire162 = (state.wire27 | state.wire75);
        state.wire162 = (state.wire5 ^ state.wire162);
        state.wire152 = (state.wire121 | state.wire162);
        state.wire71 = (state.wire162 ^ state.wire71);
        // (wire5 & ~wire51) | wire51 is wire5 | wire51.
        state.wire162 = (state.wire75 | state.wire51);
        state.wire136 = (state.wire162 & ~state.wire27);
        state.wire130 = (state.wire136 ^ state.wire130);
        state.wire59 = (state.wire136 ^ state.wire59);
        state.wire136 = (state.wire162 & ~state.wire27);
        state.wire136 = (state.wire51 ^ state.wire136);
        state.wire152 = (state.wire136 ^ state.wire152);
        state.wire136 = (state.wire162 & ~state.wire27);
        state.wire136 = (state.wire67 ^ state.wire136);
        state.wire136 = (state.wire121 | state.wire136);
        state.wire139 = (state.wire162 ^ state.wire139);
        state.wire136 = (state.wire139 ^ state.wire136);
        state.wire139 = (state.wire75 & ~state.wire27);
        state.wire139 = (state.wire67 ^ state.wire139);
        state.wire139 = (state.wire121 | state.wire139);
        state.wire139 = (state.wire142 ^ state.wire139);
        state.wire108 = (state.wire75 ^ state.wire108);
        state.wire108 = (state.wire108 ^ state.wire121);
        state.wire1 = (state.wire17 & ~state.wire1);
        state.wire25 = (state.wire1 & ~state.wire25);
        state.wire25 = (state.wire33 & ~state.wire25);
        state.wire80 = (state.wire25 ^ state.wire80);
        state.wire80 = (state.wire80 | state.wire63);
        state.wire80 = (state.wire103 ^ state.wire80);
        state.wire12 = (state.wire80 ^ state.wire12);
        state.wire80 = (state.wire12 & ~state.wire101);
        state.wire80 = (state.wire80 & ~state.wire36);
        state.wire103 = (state.wire12 & state.wire4);
        state.wire103 = (state.wire20 ^ state.wire103);
        state.wire25 = (state.wire4 ^ state.wire12);
        state.wire33 = (state.wire12 & ~state.wire112);
        state.wire33 = (state.wire112 ^ state.wire33);
        state.wire33 = (state.wire33 | state.wire36);
        state.wire1 = (state.wire12 & state.wire4);
        state.wire1 = (state.wire70 ^ state.wire1);
        state.wire70 = (state.wire12 & ~state.wire146);
        state.wire70 = (state.wire112 ^ state.wire70);
        state.wire17 = (state.wire70 | state.wire36);
        state.wire17 = (state.wire25 ^ state.wire17);
        state.wire70 = (state.wire70 | state.wire36);
        state.wire70 = (state.wire1 ^ state.wire70);
        state.wire70 = (state.wire28 | state.wire70);
        state.wire1 = (state.wire12 & ~state.wire20);
        state.wire1 = (state.wire98 ^ state.wire1);
        state.wire33 = (state.wire1 ^ state.wire33);
        state.wire104 = (state.wire12 & state.wire104);
        state.wire104 = (state.wire36 | state.wire104);
        state.wire1 = (state.wire12 & ~state.wire4);
        state.wire1 = (state.wire146 ^ state.wire1);
        state.wire104 = (state.wire1 ^ state.wire104);
        state.wire70 = (state.wire104 ^ state.wire70);
        state.wire129 = (state.wire12 & ~state.wire129);
        state.wire129 = (state.wire101 ^ state.wire129);
        state.wire80 = (state.wire129 ^ state.wire80);
        state.wire129 = (state.wire12 & ~state.wire146);
        state.wire129 = (state.wire129 & ~state.wire36);
        state.wire129 = (state.wire103 ^ state.wire129);
        state.wire129 = (state.wire129 & ~state.wire28);
        state.wire129 = (state.wire17 ^ state.wire129);
        state.wire146 = (state.wire12 & state.wire146);
        state.wire146 = (state.wire112 ^ state.wire146);
        state.wire77 = (state.wire146 ^ state.wire77);
        state.wire77 = (state.wire28 | state.wire77);
        state.wire77 = (state.wire33 ^ state.wire77);
        state.wire33 = (state.wire58 & ~state.wire77);
        state.wire33 = (state.wire70 ^ state.wire33);
        state.wire63 = (state.wire33 ^ state.wire63);
        state.wire33 = (state.wire31 & ~state.wire63);
        state.wire112 = (state.wire39 & ~state.wire33);
        state.wire17 = (state.wire33 ^ state.wire39);
        state.wire17 = (state.wire17 & ~state.wire55);
        state.wire103 = (state.wire39 & state.wire33);
        state.wire103 = (state.wire103 & ~state.wire55);
        state.wire103 = (state.wire33 ^ state.wire103);
        // wire31 & ~(wire31 & ~wire63) equals wire31 & wire63.
        state.wire101 = (state.wire31 & ~state.wire33);
        // wire39 & ~wire101 XOR wire101 equals wire101 | wire39.
        state.wire104 = (state.wire39 & ~state.wire101);
        state.wire104 = (state.wire101 ^ state.wire104);
        state.wire101 = (state.wire39 & ~state.wire101);
        state.wire101 = (state.wire55 | state.wire101);
        state.wire1 = (state.wire39 & ~state.wire33);
        state.wire98 = (state.wire63 ^ state.wire31);
        state.wire25 = (state.wire39 & state.wire98);
        state.wire25 = (state.wire33 ^ state.wire25);
        state.wire142 = (state.wire39 & state.wire98);
        state.wire67 = (state.wire98 ^ state.wire39);
        state.wire67 = (state.wire67 & ~state.wire55);
        state.wire112 = (state.wire98 ^ state.wire112);
        state.wire101 = (state.wire112 ^ state.wire101);
        state.wire98 = (state.wire39 & ~state.wire98);
        state.wire98 = (state.wire33 ^ state.wire98);
        state.wire48 = (state.wire98 ^ state.wire48);
        state.wire48 = (state.wire47 & ~state.wire48);
        state.wire98 = (state.wire63 & state.wire31);
        state.wire98 = (state.wire39 & state.wire98);
        state.wire98 = (state.wire31 ^ state.wire98);
        state.wire98 = (state.wire55 | state.wire98);
        state.wire33 = (state.wire39 & ~state.wire63);
        state.wire98 = (state.wire33 ^ state.wire98);
        state.wire124 = (state.wire63 & ~state.wire124);
        state.wire124 = (state.wire64 ^ state.wire124);
        state.wire12 = (state.wire124 ^ state.wire12);
        state.wire164 = (state.wire164 & ~state.wire63);
        state.wire164 = (state.wire86 ^ state.wire164);
        state.wire30 = (state.wire164 ^ state.wire30);
        state.wire164 = (state.wire63 | state.wire31);
        state.wire118 = (state.wire164 ^ state.wire118);
        state.wire124 = (state.wire55 & ~state.wire118);
        state.wire124 = (state.wire104 ^ state.wire124);
        state.wire124 = (state.wire47 & ~state.wire124);
        state.wire118 = (state.wire55 | state.wire118);
        state.wire64 = (state.wire55 & ~state.wire164);
        state.wire64 = (state.wire112 ^ state.wire64);
        state.wire64 = (state.wire47 & state.wire64);
        state.wire112 = (state.wire39 & state.wire63);
        state.wire111 = (state.wire63 & ~state.wire111);
        state.wire111 = (state.wire86 ^ state.wire111);
        state.wire26 = (state.wire111 ^ state.wire26);
        state.wire111 = (state.wire50 & state.wire26);
        state.wire86 = (state.wire34 ^ state.wire26);
        state.wire33 = (state.wire34 & state.wire26);
        state.wire162 = (state.wire34 & ~state.wire26);
        state.wire114 = (state.wire26 | state.wire162);
        state.wire160 = (state.wire26 & ~state.wire34);
        state.wire92 = (state.wire26 | state.wire34);
        // wire63 ^ (wire39 & ~wire63) is wire63 | wire39.
        state.wire68 = (state.wire39 & ~state.wire63);
        state.wire68 = (state.wire63 ^ state.wire68);
        state.wire116 = (state.wire68 & ~state.wire55);
        state.wire158 = (state.wire63 & state.wire158);
        state.wire158 = (state.wire18 ^ state.wire158);
        state.wire40 = (state.wire158 ^ state.wire40);
        state.wire123 = (state.wire63 ^ state.wire123);
        state.wire91 = (state.wire123 ^ state.wire91);
        state.wire67 = (state.wire123 ^ state.wire67);
        state.wire67 = (state.wire47 & state.wire67);
        state.wire67 = (state.wire91 ^ state.wire67);
        state.wire91 = (state.wire63 & ~state.wire31);
        state.wire142 = (state.wire91 ^ state.wire142);
        state.wire17 = (state.wire142 ^ state.wire17);
        state.wire48 = (state.wire17 ^ state.wire48);
        state.wire125 = (state.wire91 ^ state.wire125);
        state.wire125 = (state.wire125 & ~state.wire55);
        state.wire125 = (state.wire25 ^ state.wire125);
        state.wire125 = (state.wire47 & state.wire125);
        state.wire125 = (state.wire103 ^ state.wire125);
        state.wire125 = (state.wire89 | state.wire125);
        state.wire112 = (state.wire91 ^ state.wire112);
        state.wire112 = (state.wire47 & ~state.wire112);
        state.wire112 = (state.wire101 ^ state.wire112);
        state.wire125 = (state.wire112 ^ state.wire125);
        state.wire8 = (state.wire125 ^ state.wire8);
        state.wire125 = (state.wire39 & state.wire91);
        // wire91 ^ (wire39 & wire91) is wire91 & ~wire39.
        state.wire125 = (state.wire91 ^ state.wire125);
        state.wire125 = (state.wire125 & ~state.wire55);
        state.wire125 = (state.wire164 ^ state.wire125);
        state.wire124 = (state.wire125 ^ state.wire124);
        state.wire124 = (state.wire124 & ~state.wire89);
        state.wire124 = (state.wire48 ^ state.wire124);
        state.wire124 = (state.wire124 ^ state.wire58);
        state.wire1 = (state.wire91 ^ state.wire1);
        state.wire116 = (state.wire1 ^ state.wire116);
        state.wire64 = (state.wire116 ^ state.wire64);
        state.wire91 = (state.wire31 | state.wire91);
        state.wire116 = (state.wire91 ^ state.wire39);
        state.wire116 = (state.wire116 & ~state.wire55);
        state.wire116 = (state.wire68 ^ state.wire116);
        state.wire116 = (state.wire47 & ~state.wire116);
        state.wire116 = (state.wire98 ^ state.wire116);
        state.wire116 = (state.wire89 | state.wire116);
        state.wire116 = (state.wire67 ^ state.wire116);
        state.wire60 = (state.wire116 ^ state.wire60);
        state.wire116 = (state.wire30 | state.wire60);
        state.wire116 = (state.wire60 ^ state.wire116);
        state.wire67 = (state.wire60 & ~state.wire30);
        state.wire98 = (state.wire60 & ~state.wire122);
        state.wire68 = (state.wire60 & ~state.wire30);
        state.wire1 = (state.wire30 | state.wire60);
        state.wire48 = (state.wire60 & ~state.wire30);
        state.wire91 = (state.wire39 & state.wire91);
        state.wire91 = (state.wire164 ^ state.wire91);
        state.wire118 = (state.wire91 ^ state.wire118);
        state.wire118 = (state.wire47 & state.wire118);
        state.wire91 = (state.wire55 | state.wire91);
        state.wire91 = (state.wire104 ^ state.wire91);
        state.wire118 = (state.wire91 ^ state.wire118);
        state.wire118 = (state.wire118 & ~state.wire89);
        state.wire118 = (state.wire64 ^ state.wire118);
        state.wire10 = (state.wire118 ^ state.wire10);
        state.wire77 = (state.wire77 & ~state.wire58);
        state.wire77 = (state.wire70 ^ state.wire77);
        state.wire53 = (state.wire77 ^ state.wire53);
        state.wire77 = (state.wire29 ^ state.wire53);
        state.wire77 = (state.wire77 & ~state.wire37);
        state.wire70 = (state.wire53 & state.wire110);
        state.wire70 = (state.wire70 & ~state.wire37);
        state.wire118 = (state.wire53 & state.wire145);
        state.wire118 = (state.wire78 ^ state.wire118);
        state.wire118 = (state.wire118 & ~state.wire37);
        // wire78 ^ (wire53 & wire78) reduces to wire78 & ~wire53.
        state.wire64 = (state.wire53 & state.wire78);
        state.wire64 = (state.wire78 ^ state.wire64);
        state.wire91 = (state.wire53 & ~state.wire29);
        state.wire91 = (state.wire91 & state.wire37);
        state.wire104 = (state.wire53 & ~state.wire45);
        state.wire113 = (state.wire104 ^ state.wire113);
        state.wire113 = (state.wire61 & state.wire113);
        state.wire104 = (state.wire53 & ~state.wire45);
        state.wire104 = (state.wire94 ^ state.wire104);
        state.wire118 = (state.wire104 ^ state.wire118);
        state.wire113 = (state.wire118 ^ state.wire113);
        state.wire113 = (state.wire113 | state.wire7);
        state.wire118 = (state.wire95 ^ state.wire53);
        state.wire118 = (state.wire118 ^ state.wire37);
        state.wire104 = (state.wire53 & ~state.wire29);
        state.wire104 = (state.wire29 ^ state.wire104);
        state.wire164 = (state.wire104 & ~state.wire37);
        state.wire164 = (state.wire78 ^ state.wire164);
        state.wire104 = (state.wire37 | state.wire104);
        state.wire104 = (state.wire53 ^ state.wire104);
        state.wire104 = (state.wire61 & state.wire104);
        state.wire104 = (state.wire164 ^ state.wire104);
        state.wire113 = (state.wire104 ^ state.wire113);
        state.wire2 = (state.wire113 ^ state.wire2);
        state.wire113 = (state.wire2 & ~state.wire149);
        state.wire104 = (state.wire2 & ~state.wire149);
        state.wire164 = (state.wire162 & state.wire2);
        state.wire164 = (state.wire10 | state.wire164);
        state.wire125 = (state.wire2 & ~state.wire149);
        state.wire125 = (state.wire2 ^ state.wire125);
        state.wire112 = (state.wire86 & ~state.wire2);
        state.wire101 = (state.wire2 & ~state.wire160);
        state.wire101 = (state.wire101 & ~state.wire10);
        state.wire103 = (state.wire53 & ~state.wire29);
        state.wire103 = (state.wire110 ^ state.wire103);
        state.wire73 = (state.wire103 ^ state.wire73);
        state.wire73 = (state.wire61 & state.wire73);
        state.wire103 = (state.wire53 & state.wire110);
        state.wire103 = (state.wire78 ^ state.wire103);
        state.wire25 = (state.wire53 & state.wire45);
        state.wire91 = (state.wire25 ^ state.wire91);
        state.wire91 = (state.wire61 & state.wire91);
        state.wire91 = (state.wire70 ^ state.wire91);
        state.wire91 = (state.wire7 | state.wire91);
        state.wire25 = (state.wire37 | state.wire25);
        state.wire25 = (state.wire64 ^ state.wire25);
        state.wire73 = (state.wire25 ^ state.wire73);
        state.wire95 = (state.wire53 & state.wire95);
        state.wire95 = (state.wire29 ^ state.wire95);
        state.wire69 = (state.wire95 ^ state.wire69);
        state.wire69 = (state.wire61 & ~state.wire69);
        state.wire145 = (state.wire145 ^ state.wire53);
        state.wire95 = (state.wire53 & ~state.wire110);
        state.wire95 = (state.wire143 ^ state.wire95);
        state.wire95 = (state.wire37 & ~state.wire95);
        state.wire95 = (state.wire103 ^ state.wire95);
        state.wire87 = (state.wire95 ^ state.wire87);
        state.wire91 = (state.wire87 ^ state.wire91);
        state.wire4 = (state.wire91 ^ state.wire4);
        state.wire91 = (state.wire12 & state.wire4);
        state.wire87 = (state.wire4 & state.wire26);
        state.wire95 = (state.wire50 & state.wire87);
        state.wire111 = (state.wire87 ^ state.wire111);
        state.wire143 = (state.wire4 & ~state.wire26);
        state.wire25 = (state.wire4 & ~state.wire143);
        state.wire64 = (state.wire50 & ~state.wire25);
        state.wire70 = (state.wire50 & ~state.wire143);
        state.wire17 = (state.wire50 & state.wire143);
        state.wire142 = (state.wire50 & state.wire143);
        state.wire123 = (state.wire50 & state.wire143);
        state.wire123 = (state.wire26 ^ state.wire123);
        state.wire95 = (state.wire143 ^ state.wire95);
        state.wire158 = (state.wire50 & state.wire143);
        state.wire143 = (state.wire50 & ~state.wire143);
        state.wire143 = (state.wire26 ^ state.wire143);
        // wire4 ^ (wire50 & ~wire4) is wire4 | wire50.
        state.wire18 = (state.wire50 & ~state.wire4);
        state.wire18 = (state.wire4 ^ state.wire18);
        state.wire140 = (state.wire26 ^ state.wire4);
        state.wire70 = (state.wire140 ^ state.wire70);
        state.wire120 = (state.wire50 & ~state.wire140);
        state.wire120 = (state.wire87 ^ state.wire120);
        state.wire87 = (state.wire50 & state.wire140);
        state.wire87 = (state.wire25 ^ state.wire87);
        state.wire25 = (state.wire26 | state.wire4);
        state.wire158 = (state.wire25 ^ state.wire158);
        state.wire64 = (state.wire25 ^ state.wire64);
        state.wire141 = (state.wire50 & ~state.wire4);
        state.wire141 = (state.wire140 ^ state.wire141);
        state.wire79 = (state.wire50 & ~state.wire4);
        state.wire79 = (state.wire25 ^ state.wire79);
        state.wire25 = (state.wire26 & ~state.wire4);
        state.wire147 = (state.wire50 & state.wire25);
        state.wire142 = (state.wire25 ^ state.wire142);
        state.wire137 = (state.wire25 | state.wire4);
        state.wire128 = (state.wire50 & state.wire137);
        state.wire128 = (state.wire140 ^ state.wire128);
        state.wire131 = (state.wire50 & state.wire137);
        state.wire131 = (state.wire26 ^ state.wire131);
        state.wire154 = (state.wire53 & ~state.wire94);
        state.wire154 = (state.wire78 ^ state.wire154);
        state.wire154 = (state.wire37 | state.wire154);
        state.wire154 = (state.wire103 ^ state.wire154);
        state.wire69 = (state.wire154 ^ state.wire69);
        state.wire69 = (state.wire69 & ~state.wire7);
        state.wire69 = (state.wire73 ^ state.wire69);
        state.wire16 = (state.wire69 ^ state.wire16);
        state.wire69 = (state.wire16 & ~state.wire32);
        state.wire69 = (state.wire32 ^ state.wire69);
        state.wire73 = (state.wire16 & ~state.wire32);
        state.wire154 = (state.wire32 ^ state.wire16);
        state.wire103 = (state.wire16 & state.wire32);
        state.wire94 = (state.wire53 & ~state.wire94);
        state.wire94 = (state.wire110 ^ state.wire94);
        state.wire77 = (state.wire94 ^ state.wire77);
        state.wire94 = (state.wire61 & ~state.wire77);
        state.wire94 = (state.wire118 ^ state.wire94);
        state.wire77 = (state.wire61 & state.wire77);
        state.wire118 = (state.wire45 ^ state.wire53);
        state.wire118 = (state.wire118 & ~state.wire37);
        state.wire118 = (state.wire145 ^ state.wire118);
        state.wire77 = (state.wire118 ^ state.wire77);
        state.wire77 = (state.wire77 & ~state.wire7);
        state.wire77 = (state.wire94 ^ state.wire77);
        state.wire22 = (state.wire77 ^ state.wire22);
        state.wire77 = (state.wire60 | state.wire22);
        state.wire48 = (state.wire77 ^ state.wire48);
        state.wire94 = (state.wire77 & ~state.wire60);
        state.wire94 = (state.wire30 | state.wire94);
        state.wire118 = (state.wire22 & state.wire60);
        state.wire145 = (state.wire30 | state.wire118);
        state.wire145 = (state.wire77 ^ state.wire145);
        state.wire110 = (state.wire30 | state.wire118);
        state.wire78 = (state.wire60 & ~state.wire118);
        state.wire132 = (state.wire78 ^ state.wire30);
        state.wire68 = (state.wire22 ^ state.wire68);
        state.wire82 = (state.wire22 ^ state.wire60);
        state.wire81 = (state.wire30 | state.wire82);
        state.wire81 = (state.wire118 ^ state.wire81);
        state.wire102 = (state.wire82 & ~state.wire30);
        state.wire102 = (state.wire77 ^ state.wire102);
        state.wire77 = (state.wire22 & ~state.wire60);
        state.wire110 = (state.wire77 ^ state.wire110);
        state.wire56 = (state.wire77 & ~state.wire30);
        state.wire56 = (state.wire60 ^ state.wire56);
        state.wire119 = (state.wire77 & ~state.wire30);
        state.wire77 = (state.wire77 & ~state.wire30);
        state.wire77 = (state.wire82 ^ state.wire77);
        state.wire88 = (state.wire146 ^ state.wire88);
        state.wire88 = (state.wire28 | state.wire88);
        state.wire88 = (state.wire80 ^ state.wire88);
        state.wire80 = (state.wire58 & ~state.wire88);
        state.wire80 = (state.wire129 ^ state.wire80);
        state.wire49 = (state.wire80 ^ state.wire49);
        state.wire138 = (state.wire49 | state.wire138);
        state.wire138 = (state.wire99 ^ state.wire138);
        state.wire138 = (state.wire134 | state.wire138);
        state.wire72 = (state.wire49 | state.wire72);
        state.wire72 = (state.wire127 ^ state.wire72);
        state.wire150 = (state.wire49 | state.wire150);
        state.wire150 = (state.wire66 ^ state.wire150);
        state.wire150 = (state.wire150 & ~state.wire134);
        state.wire144 = (state.wire144 & ~state.wire49);
        state.wire144 = (state.wire100 ^ state.wire144);
        state.wire74 = (state.wire49 | state.wire74);
        state.wire74 = (state.wire106 ^ state.wire74);
        state.wire74 = (state.wire134 | state.wire74);
        state.wire74 = (state.wire144 ^ state.wire74);
        state.wire14 = (state.wire74 ^ state.wire14);
        state.wire74 = (state.wire14 | state.wire30);
        state.wire144 = (state.wire1 & ~state.wire14);
        state.wire155 = (state.wire49 | state.wire155);
        state.wire155 = (state.wire163 ^ state.wire155);
        state.wire138 = (state.wire155 ^ state.wire138);
        state.wire0 = (state.wire138 ^ state.wire0);
        state.wire138 = (state.wire32 & ~state.wire0);
        state.wire138 = (state.wire8 & ~state.wire138);
        state.wire155 = (state.wire54 & ~state.wire0);
        state.wire163 = (state.wire54 & ~state.wire0);
        state.wire106 = (state.wire54 & state.wire0);
        state.wire100 = (state.wire54 & state.wire0);
        state.wire100 = (state.wire30 & ~state.wire100);
        state.wire66 = (state.wire54 & ~state.wire0);
        state.wire73 = (state.wire0 & state.wire73);
        state.wire154 = (state.wire154 & ~state.wire0);
        state.wire127 = (state.wire54 & ~state.wire0);
        state.wire127 = (state.wire127 & state.wire30);
        state.wire99 = (state.wire54 & ~state.wire0);
        state.wire13 = (state.wire13 & ~state.wire49);
        state.wire13 = (state.wire153 ^ state.wire13);
        state.wire13 = (state.wire134 | state.wire13);
        state.wire13 = (state.wire72 ^ state.wire13);
        state.wire36 = (state.wire13 ^ state.wire36);
        state.wire151 = (state.wire151 & ~state.wire49);
        state.wire151 = (state.wire126 ^ state.wire151);
        state.wire150 = (state.wire151 ^ state.wire150);
        state.wire105 = (state.wire150 ^ state.wire105);
        state.wire150 = (state.wire105 & state.wire160);
        state.wire150 = (state.wire150 & ~state.wire2);
        state.wire151 = (state.wire160 ^ state.wire105);
        state.wire151 = (state.wire2 | state.wire151);
        state.wire126 = (state.wire105 & state.wire34);
        state.wire126 = (state.wire33 ^ state.wire126);
        state.wire33 = (state.wire126 & ~state.wire2);
        state.wire13 = (state.wire105 & state.wire114);
        state.wire13 = (state.wire2 | state.wire13);
        state.wire72 = (state.wire105 & ~state.wire92);
        state.wire72 = (state.wire86 ^ state.wire72);
        state.wire112 = (state.wire72 ^ state.wire112);
        state.wire112 = (state.wire112 & ~state.wire10);
        state.wire112 = (state.wire150 ^ state.wire112);
        state.wire150 = (state.wire105 & ~state.wire34);
        state.wire150 = (state.wire86 ^ state.wire150);
        state.wire13 = (state.wire150 ^ state.wire13);
        state.wire150 = (state.wire105 & state.wire34);
        // wire34 ^ (wire105 & wire34) is wire34 & ~wire105.
        state.wire150 = (state.wire34 ^ state.wire150);
        state.wire150 = (state.wire2 | state.wire150);
        state.wire162 = (state.wire105 & state.wire162);
        state.wire151 = (state.wire162 ^ state.wire151);
        state.wire151 = (state.wire151 | state.wire10);
        state.wire162 = (state.wire105 & state.wire34);
        state.wire162 = (state.wire160 ^ state.wire162);
        state.wire162 = (state.wire162 & ~state.wire2);
        state.wire162 = (state.wire126 ^ state.wire162);
        state.wire162 = (state.wire162 & ~state.wire10);
        state.wire162 = (state.wire13 ^ state.wire162);
        state.wire13 = (state.wire2 | state.wire105);
        state.wire13 = (state.wire10 & state.wire13);
        state.wire126 = (state.wire105 & ~state.wire86);
        state.wire126 = (state.wire34 ^ state.wire126);
        state.wire153 = (state.wire2 | state.wire126);
        state.wire80 = (state.wire105 & ~state.wire34);
        state.wire80 = (state.wire2 | state.wire80);
        state.wire80 = (state.wire126 ^ state.wire80);
        state.wire92 = (state.wire105 & ~state.wire92);
        state.wire92 = (state.wire160 ^ state.wire92);
        state.wire126 = (state.wire105 & state.wire160);
        state.wire126 = (state.wire26 ^ state.wire126);
        state.wire126 = (state.wire2 | state.wire126);
        state.wire126 = (state.wire72 ^ state.wire126);
        state.wire101 = (state.wire126 ^ state.wire101);
        state.wire126 = (state.wire105 & ~state.wire26);
        state.wire126 = (state.wire86 ^ state.wire126);
        state.wire150 = (state.wire126 ^ state.wire150);
        state.wire13 = (state.wire150 ^ state.wire13);
        state.wire150 = (state.wire10 | state.wire150);
        state.wire150 = (state.wire80 ^ state.wire150);
        state.wire33 = (state.wire126 ^ state.wire33);
        state.wire33 = (state.wire33 | state.wire10);
        state.wire33 = (state.wire92 ^ state.wire33);
        state.wire92 = (state.wire105 & ~state.wire160);
        state.wire92 = (state.wire34 ^ state.wire92);
        state.wire92 = (state.wire92 & ~state.wire2);
        state.wire151 = (state.wire92 ^ state.wire151);
        state.wire114 = (state.wire105 & state.wire114);
        state.wire114 = (state.wire160 ^ state.wire114);
        state.wire153 = (state.wire114 ^ state.wire153);
        state.wire164 = (state.wire153 ^ state.wire164);
        state.wire58 = (state.wire88 & ~state.wire58);
        state.wire58 = (state.wire129 ^ state.wire58);
        state.wire35 = (state.wire58 ^ state.wire35);
        state.wire161 = (state.wire35 | state.wire161);
        state.wire161 = (state.wire133 ^ state.wire161);
        state.wire161 = (state.wire161 & state.wire43);
        state.wire65 = (state.wire65 & ~state.wire35);
        state.wire65 = (state.wire108 ^ state.wire65);
        state.wire75 = (state.wire35 | state.wire75);
        state.wire75 = (state.wire97 ^ state.wire75);
        state.wire97 = (state.wire19 & ~state.wire35);
        state.wire108 = (state.wire19 & ~state.wire97);
        state.wire133 = (state.wire3 | state.wire108);
        state.wire58 = (state.wire27 | state.wire108);
        state.wire108 = (state.wire27 | state.wire108);
        state.wire108 = (state.wire57 & state.wire108);
        state.wire129 = (state.wire97 & ~state.wire27);
        state.wire129 = (state.wire97 ^ state.wire129);
        state.wire129 = (state.wire57 & state.wire129);
        state.wire157 = (state.wire157 & ~state.wire35);
        state.wire157 = (state.wire152 ^ state.wire157);
        state.wire161 = (state.wire157 ^ state.wire161);
        state.wire6 = (state.wire161 ^ state.wire6);
        // wire122 ^ (wire6 | wire122) reduces to wire6 & ~wire122.
        state.wire161 = (state.wire6 | state.wire122);
        state.wire161 = (state.wire122 ^ state.wire161);
        state.wire157 = (state.wire161 & state.wire60);
        state.wire161 = (state.wire161 & state.wire60);
        state.wire152 = (state.wire60 & ~state.wire6);
        state.wire152 = (state.wire52 & ~state.wire152);
        state.wire88 = (state.wire6 | state.wire122);
        state.wire153 = (state.wire88 & ~state.wire60);
        state.wire88 = (state.wire60 | state.wire88);
        state.wire114 = (state.wire35 ^ state.wire27);
        state.wire114 = (state.wire57 & state.wire114);
        state.wire160 = (state.wire35 & ~state.wire27);
        state.wire160 = (state.wire19 ^ state.wire160);
        state.wire160 = (state.wire57 & ~state.wire160);
        state.wire160 = (state.wire19 ^ state.wire160);
        state.wire160 = (state.wire3 | state.wire160);
        state.wire160 = (state.wire129 ^ state.wire160);
        state.wire160 = (state.wire160 & ~state.wire11);
        state.wire130 = (state.wire35 | state.wire130);
        state.wire130 = (state.wire59 ^ state.wire130);
        state.wire130 = (state.wire43 & ~state.wire130);
        state.wire130 = (state.wire65 ^ state.wire130);
        state.wire135 = (state.wire130 ^ state.wire135);
        state.wire151 = (state.wire151 & ~state.wire135);
        state.wire151 = (state.wire13 ^ state.wire151);
        state.wire39 = (state.wire151 ^ state.wire39);
        state.wire101 = (state.wire101 & ~state.wire135);
        state.wire101 = (state.wire164 ^ state.wire101);
        state.wire45 = (state.wire101 ^ state.wire45);
        state.wire101 = (state.wire2 & ~state.wire135);
        state.wire112 = (state.wire135 | state.wire112);
        state.wire112 = (state.wire162 ^ state.wire112);
        state.wire134 = (state.wire112 ^ state.wire134);
        state.wire33 = (state.wire135 | state.wire33);
        state.wire33 = (state.wire150 ^ state.wire33);
        state.wire33 = (state.wire33 ^ state.wire43);
        state.wire125 = (state.wire125 & ~state.wire135);
        state.wire76 = (state.wire35 | state.wire76);
        state.wire76 = (state.wire107 ^ state.wire76);
        state.wire76 = (state.wire76 & state.wire43);
        state.wire107 = (state.wire35 ^ state.wire19);
        state.wire159 = (state.wire107 ^ state.wire159);
        state.wire150 = (state.wire159 ^ state.wire57);
        state.wire159 = (state.wire57 | state.wire159);
        state.wire112 = (state.wire35 & ~state.wire19);
        state.wire162 = (state.wire112 ^ state.wire27);
        state.wire162 = (state.wire162 ^ state.wire57);
        state.wire93 = (state.wire112 ^ state.wire93);
        state.wire108 = (state.wire93 ^ state.wire108);
        state.wire108 = (state.wire108 & ~state.wire3);
        state.wire164 = (state.wire112 & ~state.wire27);
        state.wire151 = (state.wire112 & ~state.wire27);
        state.wire151 = (state.wire97 ^ state.wire151);
        state.wire58 = (state.wire112 ^ state.wire58);
        state.wire13 = (state.wire57 & ~state.wire58);
        state.wire13 = (state.wire151 ^ state.wire13);
        state.wire108 = (state.wire13 ^ state.wire108);
        state.wire58 = (state.wire57 & state.wire58);
        state.wire13 = (state.wire35 & ~state.wire27);
        state.wire13 = (state.wire97 ^ state.wire13);
        state.wire114 = (state.wire13 ^ state.wire114);
        state.wire114 = (state.wire114 & ~state.wire3);
        state.wire13 = (state.wire35 & ~state.wire27);
        state.wire13 = (state.wire57 & ~state.wire13);
        // wire97 ^ (wire27 | wire35) is ORed with wire57 into wire130. These last fields keep
        // their values in the state once transform returns.
        state.wire151 = (state.wire27 | state.wire35);
        state.wire151 = (state.wire97 ^ state.wire151);
        state.wire130 = (state.wire151 | state.wire57);
    }

}
