package com.webank.faceaction;

public final class R {

    public static final class styleable {
        public static int[] WbcfTitleBarAttr = com.webank.cloud2.R.styleable.WbcfTitleBarAttr;

        public static int WbcfTitleBarAttr_wbcf_bar_title = com.webank.cloud2.R.styleable.WbcfTitleBarAttr_wbcf_bar_title;

        public static int WbcfTitleBarAttr_wbcf_left_text = com.webank.cloud2.R.styleable.WbcfTitleBarAttr_wbcf_left_text;

        public static int WbcfTitleBarAttr_wbcf_right_text = com.webank.cloud2.R.styleable.WbcfTitleBarAttr_wbcf_right_text;

        public static int WbcfTitleBarAttr_wbcf_left_image_visible = com.webank.cloud2.R.styleable.WbcfTitleBarAttr_wbcf_left_image_visible;

        public static int WbcfTitleBarAttr_wbcf_right_image_visible = com.webank.cloud2.R.styleable.WbcfTitleBarAttr_wbcf_right_image_visible;

        public static int WbcfTitleBarAttr_wbcf_left_image = com.webank.cloud2.R.styleable.WbcfTitleBarAttr_wbcf_left_image;

        public static int[] WbcfUploadLoadingView = com.webank.cloud2.R.styleable.WbcfUploadLoadingView;

        public static int WbcfUploadLoadingView_wbcfReachColor = com.webank.cloud2.R.styleable.WbcfUploadLoadingView_wbcfReachColor;

        public static int WbcfUploadLoadingView_wbcfReachHeight = com.webank.cloud2.R.styleable.WbcfUploadLoadingView_wbcfReachHeight;

        public static int WbcfUploadLoadingView_wbcfUnReachColor = com.webank.cloud2.R.styleable.WbcfUploadLoadingView_wbcfUnReachColor;

        public static int WbcfUploadLoadingView_wbcfUnReachHeight = com.webank.cloud2.R.styleable.WbcfUploadLoadingView_wbcfUnReachHeight;
    }

    public static final class style {
        public static int wbcfMidFaceThemeBlack = com.webank.cloud2.R.style.wbcfMidFaceThemeBlack;

        public static int wbcfMidFaceThemeWhite = com.webank.cloud2.R.style.wbcfMidFaceThemeWhite;

        public static int WbcfAlertButton_No = com.webank.cloud2.R.style.WbcfAlertButton_No;

        public static int WbcfAlertButton_Yes = com.webank.cloud2.R.style.WbcfAlertButton_Yes;

        public static int wbcf_white_text_16sp_style = com.webank.cloud2.R.style.wbcf_white_text_16sp_style;
    }

    public static final class string {
        public static int wbcf_app_name = com.webank.cloud2.R.string.wbcf_app_name;

        public static int wbcf_network_error = com.webank.cloud2.R.string.wbcf_network_error;

        public static int wbcf_network_fail = com.webank.cloud2.R.string.wbcf_network_fail;

        public static int wbcf_network_not_surport = com.webank.cloud2.R.string.wbcf_network_not_surport;

        public static int wbcf_no_face = com.webank.cloud2.R.string.wbcf_no_face;

        public static int wbcf_complete_verify = com.webank.cloud2.R.string.wbcf_complete_verify;

        public static int wbcf_request_fail = com.webank.cloud2.R.string.wbcf_request_fail;

        public static int wbcf_try_again = com.webank.cloud2.R.string.wbcf_try_again;

        public static int wbcf_verify_failed = com.webank.cloud2.R.string.wbcf_verify_failed;

        public static int wbcf_verify_timeout = com.webank.cloud2.R.string.wbcf_verify_timeout;

        public static int wbcf_face_upload = com.webank.cloud2.R.string.wbcf_face_upload;

        public static int wbcf_open_mouth = com.webank.cloud2.R.string.wbcf_open_mouth;

        public static int wbcf_open_camera_permission = com.webank.cloud2.R.string.wbcf_open_camera_permission;

        public static int wbcf_cancle = com.webank.cloud2.R.string.wbcf_cancle;

        public static int wbcf_shake_head = com.webank.cloud2.R.string.wbcf_shake_head;

        public static int wbcf_error_msg = com.webank.cloud2.R.string.wbcf_error_msg;

        public static int wbcf_near = com.webank.cloud2.R.string.wbcf_near;

        public static int wbcf_faraway = com.webank.cloud2.R.string.wbcf_faraway;

        public static int wbcf_verify_error = com.webank.cloud2.R.string.wbcf_verify_error;

        public static int wbcf_verify_success = com.webank.cloud2.R.string.wbcf_verify_success;

        public static int wbcf_verify_tips_noface = com.webank.cloud2.R.string.wbcf_verify_tips_noface;

        public static int wbcf_keep_bright = com.webank.cloud2.R.string.wbcf_keep_bright;

        public static int wbcf_keep_face_in = com.webank.cloud2.R.string.wbcf_keep_face_in;

        public static int wbcf_no_try = com.webank.cloud2.R.string.wbcf_no_try;

        public static int wbcf_verify_timeout_tips_active_detect = com.webank.cloud2.R.string.wbcf_verify_timeout_tips_active_detect;

        public static int wbcf_tips_open_permission = com.webank.cloud2.R.string.wbcf_tips_open_permission;

        public static int wbcf_reconncet_camera_failed = com.webank.cloud2.R.string.wbcf_reconncet_camera_failed;

        public static int wbcf_get_pic_failed = com.webank.cloud2.R.string.wbcf_get_pic_failed;

        public static int wbcf_sure = com.webank.cloud2.R.string.wbcf_sure;

        public static int wbcf_tips = com.webank.cloud2.R.string.wbcf_tips;

        public static int wbcf_face_verify = com.webank.cloud2.R.string.wbcf_face_verify;

        public static int wbcf_video_record_failed = com.webank.cloud2.R.string.wbcf_video_record_failed;

        public static int wbcf_quit_verify = com.webank.cloud2.R.string.wbcf_quit_verify;

        public static int wbcf_go_set = com.webank.cloud2.R.string.wbcf_go_set;

        public static int wbcf_open_audio_permission = com.webank.cloud2.R.string.wbcf_open_audio_permission;

        public static int wbcf_blink = com.webank.cloud2.R.string.wbcf_blink;

        public static int wbcf_tips_open_notification_permission = com.webank.cloud2.R.string.wbcf_tips_open_notification_permission;

        public static int wbcf_giveup_verify = com.webank.cloud2.R.string.wbcf_giveup_verify;

        public static int wbcf_giveup_verify_tips = com.webank.cloud2.R.string.wbcf_giveup_verify_tips;

        public static int app_name = com.webank.cloud2.R.string.app_name;
    }

    public static final class raw {
        public static int wbcf_near_phone = com.webank.cloud2.R.raw.wbcf_near_phone;

        public static int wbcf_blinking = com.webank.cloud2.R.raw.wbcf_blinking;

        public static int wbcf_open_mouth = com.webank.cloud2.R.raw.wbcf_open_mouth;

        public static int wbcf_shake_head = com.webank.cloud2.R.raw.wbcf_shake_head;

        public static int wbcf_good = com.webank.cloud2.R.raw.wbcf_good;

        public static int wbcf_keep_light = com.webank.cloud2.R.raw.wbcf_keep_light;

        public static int wbcf_in_mos = com.webank.cloud2.R.raw.wbcf_in_mos;

        public static int wbcf_keep_face_in = com.webank.cloud2.R.raw.wbcf_keep_face_in;
    }

    public static final class mipmap {
        public static int wbcf_face_detect_0 = com.webank.cloud2.R.mipmap.wbcf_face_detect_0;

        public static int wbcf_face_detect_1 = com.webank.cloud2.R.mipmap.wbcf_face_detect_1;

        public static int wbcf_face_detect_2 = com.webank.cloud2.R.mipmap.wbcf_face_detect_2;

        public static int wbcf_face_detect_3 = com.webank.cloud2.R.mipmap.wbcf_face_detect_3;

        public static int wbcf_face_detect_4 = com.webank.cloud2.R.mipmap.wbcf_face_detect_4;

        public static int wbcf_eye_detect_0000 = com.webank.cloud2.R.mipmap.wbcf_eye_detect_0000;

        public static int wbcf_eye_detect_0001 = com.webank.cloud2.R.mipmap.wbcf_eye_detect_0001;

        public static int wbcf_eye_detect_0002 = com.webank.cloud2.R.mipmap.wbcf_eye_detect_0002;

        public static int wbcf_eye_detect_0003 = com.webank.cloud2.R.mipmap.wbcf_eye_detect_0003;

        public static int wbcf_eye_detect_0004 = com.webank.cloud2.R.mipmap.wbcf_eye_detect_0004;

        public static int wbcf_eye_detect_0005 = com.webank.cloud2.R.mipmap.wbcf_eye_detect_0005;

        public static int wbcf_eye_detect_0006 = com.webank.cloud2.R.mipmap.wbcf_eye_detect_0006;

        public static int wbcf_eye_detect_0007 = com.webank.cloud2.R.mipmap.wbcf_eye_detect_0007;

        public static int wbcf_eye_detect_0008 = com.webank.cloud2.R.mipmap.wbcf_eye_detect_0008;

        public static int wbcf_eye_detect_0009 = com.webank.cloud2.R.mipmap.wbcf_eye_detect_0009;

        public static int wbcf_back_ic = com.webank.cloud2.R.mipmap.wbcf_back_ic;

        public static int wbcf_light = com.webank.cloud2.R.mipmap.wbcf_light;

        public static int wbcf_shelter = com.webank.cloud2.R.mipmap.wbcf_shelter;

        public static int wbcf_upload_face = com.webank.cloud2.R.mipmap.wbcf_upload_face;

        public static int wbcf_upload_line = com.webank.cloud2.R.mipmap.wbcf_upload_line;

        public static int wbcf_face_outline = com.webank.cloud2.R.mipmap.wbcf_face_outline;

        public static int wbcf_face_outline_bg = com.webank.cloud2.R.mipmap.wbcf_face_outline_bg;

        public static int wbcf_upload_success = com.webank.cloud2.R.mipmap.wbcf_upload_success;

        public static int wbcf_upload_failed = com.webank.cloud2.R.mipmap.wbcf_upload_failed;
    }

    public static final class layout {
        public static int wbcfmid_title_bar_layout = com.webank.cloud2.R.layout.wbcfmid_title_bar_layout;

        public static int wbcfmid_face_protocol_layout = com.webank.cloud2.R.layout.wbcfmid_face_protocol_layout;

        public static int wbcfmid_base_fragment_layout = com.webank.cloud2.R.layout.wbcfmid_base_fragment_layout;

        public static int wbcfmid_face_record_layout = com.webank.cloud2.R.layout.wbcfmid_face_record_layout;

        public static int wbcfmid_video_upload_layout = com.webank.cloud2.R.layout.wbcfmid_video_upload_layout;

        public static int wbcfmid_face_verify_layout = com.webank.cloud2.R.layout.wbcfmid_face_verify_layout;

        public static int wbcfmid_dialog_layout = com.webank.cloud2.R.layout.wbcfmid_dialog_layout;

        public static int wbcfmid_verify_result_layout = com.webank.cloud2.R.layout.wbcfmid_verify_result_layout;
    }

    public static final class id {
        public static int wbcf_mid_title_bar = com.webank.cloud2.R.id.wbcf_mid_title_bar;

        public static int wbcf_mid_protocol_webview = com.webank.cloud2.R.id.wbcf_mid_protocol_webview;

        public static int wbcf_mid_protocol_left_button = com.webank.cloud2.R.id.wbcf_mid_protocol_left_button;

        public static int wbcf_mid_protocal_title_bar = com.webank.cloud2.R.id.wbcf_mid_protocal_title_bar;

        public static int wbcf_mid_contain = com.webank.cloud2.R.id.wbcf_mid_contain;

        public static int wbcf_mid_root_view = com.webank.cloud2.R.id.wbcf_mid_root_view;

        public static int mid_fragment_container = com.webank.cloud2.R.id.mid_fragment_container;

        public static int wbcf_mid_dialog_tip = com.webank.cloud2.R.id.wbcf_mid_dialog_tip;

        public static int wbcf_mid_dialog_title = com.webank.cloud2.R.id.wbcf_mid_dialog_title;

        public static int wbcf_statusbar_view = com.webank.cloud2.R.id.wbcf_statusbar_view;

        public static int wbcf_translucent_view = com.webank.cloud2.R.id.wbcf_translucent_view;

        public static int mid_bar_title = com.webank.cloud2.R.id.mid_bar_title;

        public static int mid_left_button = com.webank.cloud2.R.id.mid_left_button;

        public static int mid_right_button = com.webank.cloud2.R.id.mid_right_button;

        public static int wbcf_mid_button_no = com.webank.cloud2.R.id.wbcf_mid_button_no;

        public static int wbcf_mid_button_yes = com.webank.cloud2.R.id.wbcf_mid_button_yes;

        public static int upload_rl = com.webank.cloud2.R.id.upload_rl;

        public static int mid_tip_type = com.webank.cloud2.R.id.mid_tip_type;

        public static int mid_reading_gif = com.webank.cloud2.R.id.mid_reading_gif;

        public static int uploadFace = com.webank.cloud2.R.id.uploadFace;

        public static int uploadLine = com.webank.cloud2.R.id.uploadLine;

        public static int face_upload_title = com.webank.cloud2.R.id.face_upload_title;

        public static int mid_uploadPb = com.webank.cloud2.R.id.mid_uploadPb;

        public static int mid_previewLayout = com.webank.cloud2.R.id.mid_previewLayout;

        public static int id_mid_detection_preview = com.webank.cloud2.R.id.id_mid_detection_preview;

        public static int mid_face_verify_gif = com.webank.cloud2.R.id.mid_face_verify_gif;

        public static int mid_face_command = com.webank.cloud2.R.id.mid_face_command;

        public static int mid_lightIcon = com.webank.cloud2.R.id.mid_lightIcon;

        public static int id_mid_card_frame_iv = com.webank.cloud2.R.id.id_mid_card_frame_iv;

        public static int mid_complete_button = com.webank.cloud2.R.id.mid_complete_button;

        public static int mid_retry_button = com.webank.cloud2.R.id.mid_retry_button;

        public static int mid_exit_button = com.webank.cloud2.R.id.mid_exit_button;

        public static int mid_verify_result_sucess = com.webank.cloud2.R.id.mid_verify_result_sucess;

        public static int mid_verify_result_fail = com.webank.cloud2.R.id.mid_verify_result_fail;

        public static int mid_reasonLl = com.webank.cloud2.R.id.mid_reasonLl;

        public static int mid_reason = com.webank.cloud2.R.id.mid_reason;

        public static int mid_reason2 = com.webank.cloud2.R.id.mid_reason2;

        public static int mid_reason3 = com.webank.cloud2.R.id.mid_reason3;

        public static int mid_face_record_tip = com.webank.cloud2.R.id.mid_face_record_tip;

        public static int mid_right_image = com.webank.cloud2.R.id.mid_right_image;

        public static int mid_right_text = com.webank.cloud2.R.id.mid_right_text;

        public static int mid_left_image = com.webank.cloud2.R.id.mid_left_image;

        public static int mid_left_text = com.webank.cloud2.R.id.mid_left_text;

        public static int mid_background_main = com.webank.cloud2.R.id.mid_background_main;
    }

    public static final class drawable {
        public static int wbcf_face_detect_gif = com.webank.cloud2.R.drawable.wbcf_face_detect_gif;

        public static int wbcf_round_corner_bg = com.webank.cloud2.R.drawable.wbcf_round_corner_bg;

        public static int wbcf_round_corner_bg_press = com.webank.cloud2.R.drawable.wbcf_round_corner_bg_press;

        public static int wbcf_eye_detect_gif = com.webank.cloud2.R.drawable.wbcf_eye_detect_gif;

        public static int wbcf_button_bg = com.webank.cloud2.R.drawable.wbcf_button_bg;

        public static int wbcf_button_bg_cancle = com.webank.cloud2.R.drawable.wbcf_button_bg_cancle;

        public static int wbcf_round_corner_bg_cancel = com.webank.cloud2.R.drawable.wbcf_round_corner_bg_cancel;
    }

    public static final class dimen {
        public static int wbcf_size1 = com.webank.cloud2.R.dimen.wbcf_size1;

        public static int wbcf_size2 = com.webank.cloud2.R.dimen.wbcf_size2;

        public static int wbcf_dot_size = com.webank.cloud2.R.dimen.wbcf_dot_size;

        public static int wbcf_dot_margin = com.webank.cloud2.R.dimen.wbcf_dot_margin;

        public static int wbcf_lips_word_size = com.webank.cloud2.R.dimen.wbcf_lips_word_size;
    }

    public static final class color {
        public static int wbcf_white = com.webank.cloud2.R.color.wbcf_white;

        public static int wbcf_red = com.webank.cloud2.R.color.wbcf_red;

        public static int wbcf_tips_color_white = com.webank.cloud2.R.color.wbcf_tips_color_white;

        public static int wbcf_grey_text = com.webank.cloud2.R.color.wbcf_grey_text;

        public static int wbcf_grey_bg = com.webank.cloud2.R.color.wbcf_grey_bg;

        public static int wbcf_black_text = com.webank.cloud2.R.color.wbcf_black_text;

        public static int wbcf_sdk_base_blue = com.webank.cloud2.R.color.wbcf_sdk_base_blue;

        public static int wbcf_sdk_base_blue_white = com.webank.cloud2.R.color.wbcf_sdk_base_blue_white;

        public static int wbcf_upload_bg = com.webank.cloud2.R.color.wbcf_upload_bg;

        public static int wbcf_sdk_verify_bg = com.webank.cloud2.R.color.wbcf_sdk_verify_bg;

        public static int wbcf_result_text = com.webank.cloud2.R.color.wbcf_result_text;

        public static int wbcf_sdk_guide_bg = com.webank.cloud2.R.color.wbcf_sdk_guide_bg;

        public static int wbcf_button_color_press = com.webank.cloud2.R.color.wbcf_button_color_press;

        public static int wbcf_dlg_no_btn_text = com.webank.cloud2.R.color.wbcf_dlg_no_btn_text;

        public static int wbcf_dlg_text = com.webank.cloud2.R.color.wbcf_dlg_text;

        public static int wbcf_translucent_background = com.webank.cloud2.R.color.wbcf_translucent_background;

        public static int wbcf_loading_dot = com.webank.cloud2.R.color.wbcf_loading_dot;

        public static int wbcf_gray_gap = com.webank.cloud2.R.color.wbcf_gray_gap;

        public static int wbcf_grey_bg_white = com.webank.cloud2.R.color.wbcf_grey_bg_white;
    }

    public static final class attr {
        public static int wbcf_bar_title = com.webank.cloud2.R.attr.wbcf_bar_title;

        public static int wbcf_left_text = com.webank.cloud2.R.attr.wbcf_left_text;

        public static int wbcf_right_text = com.webank.cloud2.R.attr.wbcf_right_text;

        public static int wbcf_left_image_visible = com.webank.cloud2.R.attr.wbcf_left_image_visible;

        public static int wbcf_right_image_visible = com.webank.cloud2.R.attr.wbcf_right_image_visible;

        public static int wbcf_left_image = com.webank.cloud2.R.attr.wbcf_left_image;

        public static int wbcfTitleBarBg = com.webank.cloud2.R.attr.wbcfTitleBarBg;

        public static int wbcfSdkBaseBlue = com.webank.cloud2.R.attr.wbcfSdkBaseBlue;

        public static int wbcfFaceVerifyBgColor = com.webank.cloud2.R.attr.wbcfFaceVerifyBgColor;

        public static int wbcfResultQuitBtnTextColor = com.webank.cloud2.R.attr.wbcfResultQuitBtnTextColor;

        public static int wbcfResultTextColor = com.webank.cloud2.R.attr.wbcfResultTextColor;

        public static int wbcfGuideBgColor = com.webank.cloud2.R.attr.wbcfGuideBgColor;

        public static int wbcfReasonTextColor = com.webank.cloud2.R.attr.wbcfReasonTextColor;

        public static int wbcfReachColor = com.webank.cloud2.R.attr.wbcfReachColor;

        public static int wbcfReachHeight = com.webank.cloud2.R.attr.wbcfReachHeight;

        public static int wbcfUnReachColor = com.webank.cloud2.R.attr.wbcfUnReachColor;

        public static int wbcfUnReachHeight = com.webank.cloud2.R.attr.wbcfUnReachHeight;

        public static int wbcfUploadTextColor = com.webank.cloud2.R.attr.wbcfUploadTextColor;
    }
}
