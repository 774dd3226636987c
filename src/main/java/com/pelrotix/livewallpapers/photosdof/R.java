package com.pelrotix.livewallpapers.photosdof;

public final class R {

    public static final class raw {
        public static final int bumpmap_material_fragment = 2131034112;
        public static final int bumpmap_phong_material = 2131034113;
        public static final int color_picker_material_fragment = 2131034114;
        public static final int color_picker_material_vertex = 2131034115;
        public static final int cube_map_material_fragment = 2131034116;
        public static final int cube_map_material_vertex = 2131034117;
        public static final int diffuse_material_fragment = 2131034118;
        public static final int diffuse_material_vertex = 2131034119;
        public static final int gouraud_material_fragment = 2131034120;
        public static final int gouraud_material_vertex = 2131034121;
        public static final int masked_material_fragment = 2131034122;
        public static final int masked_material_vertex = 2131034123;
        public static final int particle_material_fragment = 2131034126;
        public static final int particle_material_vertex = 2131034127;
        public static final int phong_material_fragment = 2131034128;
        public static final int phong_material_vertex = 2131034129;
        public static final int simple_alpha_material_fragment = 2131034130;
        public static final int simple_material_fragment = 2131034131;
        public static final int simple_material_vertex = 2131034132;
        public static final int skybox_material_fragment = 2131034133;
        public static final int skybox_material_vertex = 2131034134;
        public static final int specular_mask_material_fragment = 2131034135;
        public static final int sphere_material_fragment = 2131034136;
        public static final int sphere_material_vertex = 2131034137;
        public static final int toon_material_fragment = 2131034138;
        public static final int video_material_fragment = 2131034139;
        public static final int video_material_vertex = 2131034140;
    }
}
