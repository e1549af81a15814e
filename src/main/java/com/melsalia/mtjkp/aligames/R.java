package com.melsalia.mtjkp.aligames;

public final class R {

    public static final class array {
        public static final int command_tips = 2131296259;
        public static final int dialog_theme = 2131296258;
        public static final int languages = 2131296257;
        public static final int prop_tpye = 2131296256;
    }

    public static final class color {
        public static final int joy_notice_background = 2131099648;
        public static final int joy_notice_white = 2131099649;
        public static final int joy_protocol_button_end = 2131099651;
        public static final int joy_protocol_button_end_disable = 2131099652;
        public static final int joy_protocol_button_start = 2131099653;
        public static final int joy_protocol_button_start_disable = 2131099654;
        public static final int joy_protocol_button_text = 2131099655;
        public static final int joy_protocol_edittext_bg_stroke = 2131099656;
        public static final int joy_protocol_text_main = 2131099657;
        public static final int joy_protocol_text_privacy = 2131099658;
        public static final int white = 2131099650;
    }

    public static final class dimen {
        public static final int joy_protocol_button_size = 2130771968;
        public static final int joy_protocol_corner_radius = 2130771969;
    }

    public static final class drawable {
        public static final int bg_loading_view = 2130837524;
        public static final int fc_btn_webview_close_normal = 2130837504;
        public static final int fc_btn_webview_close_pressed = 2130837505;
        public static final int fc_page_bg = 2130837506;
        public static final int fc_page_title_bg = 2130837507;
        public static final int fc_web_page_bg = 2130837508;
        public static final int ic_launcher = 2130837509;
        public static final int icon = 2130837510;
        public static final int joy_common_bg_v = 2130837511;
        public static final int joy_disconnected = 2130837512;
        public static final int joy_notice_arrow_left = 2130837513;
        public static final int joy_notice_arrow_left_unable = 2130837514;
        public static final int joy_notice_arrow_right = 2130837515;
        public static final int joy_notice_arrow_right_unable = 2130837516;
        public static final int joy_notice_backgroud2_shape = 2130837517;
        public static final int joy_notice_backgroud_shape = 2130837518;
        public static final int joy_notice_close = 2130837519;
        public static final int joy_notice_loading = 2130837520;
        public static final int joy_protocol_button_bg = 2130837525;
        public static final int joy_protocol_button_bg_disable = 2130837526;
        public static final int joy_protocol_common_bg = 2130837527;
        public static final int joy_protocol_edittext_bg = 2130837528;
        public static final int joy_scrollbar_background = 2130837521;
        public static final int joy_update_button_bg_cancel = 2130837529;
        public static final int joy_update_button_bg_confirm = 2130837530;
        public static final int joy_update_dialog_bg = 2130837531;
        public static final int pad_dbc = 2130837522;
        public static final int sdk_init_loading = 2130837532;
        public static final int wylogo = 2130837523;
    }

    public static final class id {
        public static final int app_name = 2131361800;
        public static final int app_name2 = 2131361802;
        public static final int cancelButton = 2131361798;
        public static final int iv_icon = 2131361833;
        public static final int joy_arrow_left = 2131361811;
        public static final int joy_arrow_right = 2131361814;
        public static final int joy_layout_button_privacy_policy = 2131361834;
        public static final int joy_layout_button_user_protocol = 2131361835;
        public static final int joy_layout_protocol_accept = 2131361836;
        public static final int joy_layout_protocol_close = 2131361837;
        public static final int joy_layout_protocol_refuse = 2131361838;
        public static final int joy_layout_protocol_root = 2131361839;
        public static final int joy_layout_protocol_small_accept = 2131361840;
        public static final int joy_layout_protocol_small_body = 2131361841;
        public static final int joy_layout_protocol_small_refuse = 2131361842;
        public static final int joy_layout_protocol_small_root = 2131361843;
        public static final int joy_layout_protocol_small_title = 2131361844;
        public static final int joy_layout_protocol_web = 2131361845;
        public static final int joy_migrate_close = 2131361817;
        public static final int joy_migrate_error = 2131361820;
        public static final int joy_migrate_loading_iv = 2131361819;
        public static final int joy_migrate_root = 2131361815;
        public static final int joy_migrate_title = 2131361816;
        public static final int joy_migrate_webview = 2131361818;
        public static final int joy_notice_close = 2131361804;
        public static final int joy_notice_date = 2131361806;
        public static final int joy_notice_error = 2131361809;
        public static final int joy_notice_loading_iv = 2131361808;
        public static final int joy_notice_next_page = 2131361813;
        public static final int joy_notice_page = 2131361812;
        public static final int joy_notice_pre_page = 2131361810;
        public static final int joy_notice_root = 2131361803;
        public static final int joy_notice_title = 2131361805;
        public static final int joy_notice_webview = 2131361807;
        public static final int joy_update_dialog_body = 2131361846;
        public static final int joy_update_dialog_cancel = 2131361847;
        public static final int joy_update_dialog_confirm = 2131361848;
        public static final int ll_content = 2131361849;
        public static final int ll_protocol_button_one = 2131361850;
        public static final int ll_protocol_button_two = 2131361851;
        public static final int myNotification_imageView_content = 2131361830;
        public static final int myNotification_imageView_icon = 2131361826;
        public static final int myNotification_imageView_line = 2131361827;
        public static final int myNotification_imageView_time = 2131361831;
        public static final int myNotification_imageView_title = 2131361829;
        public static final int myNotification_rich_imageView = 2131361832;
        public static final int notificationImage = 2131361821;
        public static final int notificationPercent = 2131361823;
        public static final int notificationProgress = 2131361824;
        public static final int notificationTitle = 2131361822;
        public static final int notification_icon = 2131361799;
        public static final int rela1 = 2131361825;
        public static final int rela2 = 2131361828;
        public static final int start = 2131361797;
        public static final int statusBodyTextView = 2131361794;
        public static final int statusTextView = 2131361793;
        public static final int status_panel = 2131361792;
        public static final int time = 2131361801;
        public static final int tv_text = 2131361852;
        public static final int volumeProgressbar = 2131361796;
        public static final int volumeTextView = 2131361795;
    }

    public static final class layout {
        public static final int control_panel_fragment = 2130903040;
        public static final int custom_notification = 2130903041;
        public static final int joy_layout_notice = 2130903042;
        public static final int joy_layout_user_migrate = 2130903043;
        public static final int joy_layout_user_protocol = 2130903046;
        public static final int joy_layout_user_protocol_small = 2130903047;
        public static final int joy_update_dialog = 2130903048;
        public static final int loading_view = 2130903049;
        public static final int push_download = 2130903044;
        public static final int push_notification = 2130903045;
    }

    public static final class raw {
        public static final int bdspeech_recognition_cancel = 2131034112;
        public static final int bdspeech_recognition_error = 2131034113;
        public static final int bdspeech_recognition_start = 2131034114;
        public static final int bdspeech_recognition_success = 2131034115;
        public static final int bdspeech_speech_end = 2131034116;
    }

    public static final class string {
        public static final int activity_desc_api = 2131165224;
        public static final int activity_desc_external = 2131165226;
        public static final int activity_desc_nlu = 2131165228;
        public static final int activity_label_api = 2131165223;
        public static final int activity_label_dialog_tips = 2131165222;
        public static final int activity_label_external = 2131165225;
        public static final int activity_label_nlu = 2131165227;
        public static final int app_name = 2131165184;
        public static final int cancel = 2131165196;
        public static final int choose_dialog_theme = 2131165213;
        public static final int choose_language = 2131165212;
        public static final int choose_prop_type = 2131165211;
        public static final int dialog_show_help_onsilent = 2131165233;
        public static final int dialog_show_help_onsilent_summary = 2131165234;
        public static final int dialog_show_tip_onsilent = 2131165231;
        public static final int dialog_show_tip_onsilent_summary = 2131165232;
        public static final int dialog_show_tips_onstart = 2131165229;
        public static final int dialog_show_tips_onstart_summary = 2131165230;
        public static final int dialog_tips_sound = 2131165216;
        public static final int end_tune = 2131165209;
        public static final int errcode_cancel = 2131165191;
        public static final int errcode_deny = 2131165192;
        public static final int errcode_success = 2131165190;
        public static final int errcode_unknown = 2131165193;
        public static final int error_occur = 2131165203;
        public static final int error_start = 2131165204;
        public static final int finished = 2131165202;
        public static final int in_recog = 2131165201;
        public static final int init_cancel = 2131165186;
        public static final int init_error = 2131165188;
        public static final int init_fail = 2131165187;
        public static final int init_loadfail = 2131165189;
        public static final int init_success = 2131165185;
        public static final int is_canceled = 2131165205;
        public static final int joy_privacy_policy = 2131165235;
        public static final int joy_user_protocol = 2131165236;
        public static final int joy_user_protocol_small_body = 2131165237;
        public static final int joy_user_protocol_small_title = 2131165238;
        public static final int more = 2131165220;
        public static final int nlp = 2131165219;
        public static final int play_end_sound = 2131165215;
        public static final int play_start_sound = 2131165214;
        public static final int please_speak = 2131165194;
        public static final int setting = 2131165210;
        public static final int show_vol = 2131165217;
        public static final int speaking = 2131165195;
        public static final int start = 2131165197;
        public static final int start_dialog = 2131165198;
        public static final int start_tune = 2131165208;
        public static final int status = 2131165199;
        public static final int tofinish = 2131165200;
        public static final int try_again = 2131165206;
        public static final int use_default_audio_source = 2131165218;
        public static final int view_html = 2131165221;
        public static final int volume = 2131165207;
    }

    public static final class style {
        public static final int AppBaseTheme = 2131230720;
        public static final int AppTheme = 2131230721;
        public static final int Joy_Protocol_Dialog = 2131230722;
        public static final int Joy_Update_Dialog = 2131230723;
        public static final int joy_protocol_button = 2131230724;
    }

    public static final class xml {
        public static final int dialog_tips = 2130968576;
        public static final int sdk_file_paths = 2130968577;
    }
}
