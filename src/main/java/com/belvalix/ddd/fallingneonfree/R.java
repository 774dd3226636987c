package com.belvalix.ddd.fallingneonfree;

public final class R {

    public static final class array {
        public static final int framerateValues = 2131230721;
        public static final int framerates = 2131230720;
        public static final int speed = 2131230722;
        public static final int speedValues = 2131230723;
    }

    public static final class attr {
        public static final int min = 2130771968;
    }

    public static final class bool {
        public static final int ga_autoActivityTracking = 2131165184;
        public static final int ga_reportUncaughtExceptions = 2131165185;
    }

    public static final class drawable {
        public static final int icon = 2130837504;
        public static final int iconpro = 2130837505;
        public static final int star = 2130837506;
        public static final int thumbnail = 2130837507;
    }

    public static final class id {
        public static final int adView = 2131361792;
        public static final int color_picker_view = 2131361793;
        public static final int framerates = 2131361800;
        public static final int hex_val = 2131361795;
        public static final int new_color_panel = 2131361797;
        public static final int number_picker = 2131361799;
        public static final int old_color_panel = 2131361796;
        public static final int text_dialog_message = 2131361798;
        public static final int text_hex_wrapper = 2131361794;
    }

    public static final class integer {
        public static final int COLOR_BLACK = 2131296256;
        public static final int COLOR_BLUE = 2131296259;
        public static final int COLOR_GREEN = 2131296257;
        public static final int COLOR_WHITE = 2131296258;
    }

    public static final class layout {
        public static final int config = 2130903040;
        public static final int dialog_color_picker = 2130903041;
        public static final int preference_number_picker_dialog = 2130903042;
    }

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
        public static final int neon = 2131034124;
        public static final int neon_optimized = 2131034125;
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

    public static final class string {
        public static final int app_name = 2131099649;
        public static final int bgColor_summary = 2131099689;
        public static final int bgColor_title = 2131099688;
        public static final int breath = 2131099678;
        public static final int breath_summary = 2131099679;
        public static final int dialog_color_picker = 2131099684;
        public static final int framerate = 2131099660;
        public static final int framerate_summary = 2131099661;
        public static final int ga_trackingId = 2131099648;
        public static final int getpro = 2131099657;
        public static final int getpro_summary = 2131099656;
        public static final int hForce = 2131099672;
        public static final int hForceDialog = 2131099673;
        public static final int hForce_summary = 2131099674;
        public static final int lineColor_summary = 2131099687;
        public static final int lineColor_title = 2131099686;
        public static final int lineNumber = 2131099666;
        public static final int lineNumberDialog = 2131099668;
        public static final int lineNumber_summary = 2131099667;
        public static final int linePulse = 2131099680;
        public static final int linePulse_summary = 2131099681;
        public static final int lwp_author = 2131099652;
        public static final int lwp_desc = 2131099651;
        public static final int lwp_name = 2131099650;
        public static final int parallelism = 2131099669;
        public static final int parallelismDialog = 2131099671;
        public static final int parallelism_summary = 2131099670;
        public static final int picker_toast_prefix = 2131099653;
        public static final int picker_toast_suffix = 2131099654;
        public static final int press_color_to_apply = 2131099685;
        public static final int rateapp = 2131099659;
        public static final int rateapp_summary = 2131099658;
        public static final int scrollingEnable = 2131099664;
        public static final int scrollingEnable_summary = 2131099665;
        public static final int settings_title = 2131099655;
        public static final int speed = 2131099662;
        public static final int speed_summary = 2131099663;
        public static final int vForce = 2131099675;
        public static final int vForceDialog = 2131099676;
        public static final int vForce_summary = 2131099677;
        public static final int zoomScroll = 2131099682;
        public static final int zoomScroll_summary = 2131099683;
    }

    public static final class styleable {
        public static final int[] NumberPickerDialogPreference = {android.R.attr.max, R.attr.min};
        public static final int NumberPickerDialogPreference_android_max = 0;
        public static final int NumberPickerDialogPreference_min = 1;
    }

    public static final class xml {
        public static final int settings = 2130968576;
        public static final int wallpaper = 2130968577;
    }
}
