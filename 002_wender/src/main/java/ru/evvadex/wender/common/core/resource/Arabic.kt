/*
 * Supplies the Arabic text set for the app by building one Strings value in which every field
 * receives an Arabic literal, apart from the last three, which receive the unit arrays declared at
 * the top. No state is kept between calls, and no call order is required: each call to arabic()
 * constructs new arrays and a new Strings object. Longer texts such as help_text, the battery
 * dialog and the links descriptions are joined with "+" from several literals. They use "\n" for
 * line breaks, so a reworded piece must keep its own separators. Format placeholders are left for
 * the caller to fill at display time.
 */
package ru.evvadex.wender.common.core.resource

/**
 * Takes no arguments and has no side effects, so it can be called at any time. Every argument is
 * passed by name, so the order of the lines below does not have to match the order of the Strings
 * parameters. If a parameter without a default is added to Strings, this call stops compiling
 * until a matching line is added here. Because arrayOf runs on every call, each returned Strings
 * holds its own unit arrays. Changing an element of one result's arrays therefore does not change
 * the arrays in a later call's result.
 */
fun arabic(): Strings {
    // Six size units, smallest first. This array is passed as units_file_size and the next one as
    // units_speed, so both must keep the same length and order: entry i here is entry i there with
    // "/ثانية" added. For example, "م.ب" pairs with "م.ب/ثانية".
    val sizeUnitsShort = arrayOf("ب", "ك.ب", "م.ب", "ج.ب", "ت.ب", "ب.ب")
    // Each entry here is the entry at the same index in sizeUnitsShort, followed by "/ثانية", the
    // word for "second". That is the same word stored first in timeUnitsLong. Changing how
    // "second" is written therefore means changing all six entries here and index 0 of the next
    // array, or the speed and time displays will disagree.
    val sizeUnitsPerSecondShort = arrayOf("ب/ثانية", "ك.ب/ثانية", "م.ب/ثانية", "ج.ب/ثانية", "ت.ب/ثانية", "ب.ب/ثانية")
    // Passed as units_time and ordered smallest first, like the size arrays: index 0 is seconds, 1
    // is minutes and 2 is hours. There are three entries, against six in each size array, so any
    // code that indexes it by magnitude has only indexes 0 to 2 available. Unlike the abbreviated
    // size units, these are full words in their singular form. The same form is shown whatever
    // number appears beside it.
    val timeUnitsLong = arrayOf("ثانية", "دقيقة", "ساعة")

    // Placeholders must keep the index and type the callers supply. new_version_available_message
    // takes %1$s, %2$d and %3$s. transfer_files_footer_speed takes %1$s, transfer_result_stats takes
    // %1$s and %2$s, and choose_action_files_added takes %1$d. ad_disabled_for_days and
    // premium_checkout_error take an unindexed %d. The notification_error_* entries take %s. The "\$"
    // escape is needed because a bare "$" starts a Kotlin string template. Positional indexes let the
    // Arabic word order differ from the argument order without swapping values. Several keys share the
    // same text ("تم" for success, transfer_close and notification_state_transfer_success; "إرسال" for
    // send_start and choose_action_send), but they are separate fields, so any one can be reworded
    // alone. my_ip_search_devices and search_friend_device_title differ here only by the trailing
    // ellipsis. Latin names such as Wender, QR, IP and WiFi Direct are embedded in right-to-left text
    // and stay untranslated.
    return Strings(
        exit = "خروج",
        success = "تم",
        error = "خطأ",
        cancel = "إلغاء",
        delete = "حذف",
        save = "حفظ",
        ad_disabled_for_days = "تم تعطيل الإعلانات لمدة %d يومًا",
        exit_confirmation = "هل أنت متأكد أنك تريد الخروج؟",
        help_title = "تعليمات",
        help_text =
            "1. شغّل Wender على جهاز آخر لإنشاء الاتصال.\n\n" +
            " 2. سيتم الاتصال تلقائيًا بين الأجهزة. إذا واجهت مشكلات في الاتصال، حاول استخدام QR أو أدخل عنوان IP يدويًا.\n\n" +
            " 3. اختر الملفات والمجلدات التي تريد إرسالها.\n\n" +
            " 4. اضغط على 'إرسال' لبدء الإرسال. تم 🙂",
        alternative_variants_title_send = "لم يتم العثور على الجهاز؟ امسح رمز QR أو أدخل عنوان IP يدويًا",
        alternative_variants_title_receive = "اختر الخيار المناسب وفقًا لما تم اختياره على جهاز الإرسال",
        alternative_variants_scan_qr = "مسح",
        alternative_variants_show_qr = "QR",
        alternative_variants_manually = "إدخال IP يدويًا",
        alternative_variants_wifi_direct = "WiFi Direct",
        alternative_variants_scan_not_supported = "هذا الجهاز لا يدعم مسح QR",
        alternative_variants_wifi_direct_not_supported = "WiFi Direct مدعوم حاليًا فقط على أجهزة Android",
        alternative_variants_no_connection = "لا يوجد اتصال. يرجى الاتصال بشبكة WiFi للمتابعة",
        dark_mode_light = "فاتح",
        dark_mode_dark = "داكن",
        dark_mode_system = "حسب النظام",
        theme_auto = "تلقائي",
        my_ip_connect_to_wifi = "يتطلب الاتصال بشبكة WiFi لإرسال أو استقبال الملفات. يرجى الاتصال بشبكة WiFi",
        my_ip_no_connection = "لا يوجد اتصال",
        my_ip_receive_title = "جاهز لاستقبال الملفات",
        my_ip_search_devices = "البحث عن الأجهزة",
        my_ip_permission_dialog_text =
            "هذا الإذن مطلوب لعمل التطبيق. هل تريد السماح؟",
        my_ip_battery_optimization_dialog_text =
            "تم تفعيل تحسين البطارية. نوصي بشدة بتعطيله لتجنب أي انقطاع محتمل في نقل الملفات.\n" +
            "ستحتاج إلى فتح الإعدادات، والعثور على Wender، وإيقاف تحسين البطارية.\n" +
            "هل ترغب في فتح الإعدادات الآن؟",
        my_ip_battery_optimization_dialog_ignore = "تجاهل",
        my_ip_restarting = "جارٍ التطبيق…",
        search_friend_device_title = "البحث عن الأجهزة…",
        search_friend_device_note = "قم بتشغيل Wender على جهاز آخر",
        search_friend_device_connecting = "جارٍ الاتصال…",
        version_checkout_error = "خطأ في التحقق من التحديثات",
        new_version_available_message = "الإصدار الجديد %1\$s (%2\$d) متاح.\nالجديد:\n%3\$s",
        new_version_available_update = "تحديث",
        manual_input_title = "إدخال IP",
        manual_input_text = "أدخل عنوان IP واضغط على 'اتصال'",
        manual_input_connect = "اتصال",
        ip_address_example = "مثل 192.168.0.1",
        permissions_allow = "السماح",
        permissions_settings_dialog_text = "تم رفض الوصول. هل ترغب في فتح الإعدادات للسماح بالوصول؟",
        permissions_settings_dialog_ok = "افتح الإعدادات",
        permission_write_description = "يحتاج التطبيق إلى إذن الكتابة لحفظ الملفات والمجلدات المستلمة.",
        permission_camera_description = "يحتاج الوصول إلى الكاميرا لمسح رموز QR.",
        permission_nearby_wifi_devices_description = "يحتاج التطبيق إلى إذن للبحث عن الأجهزة باستخدام WiFi Direct.",
        permission_fine_location_description = "يتطلب استخدام WiFi Direct إذن الوصول إلى الموقع.",
        wifi_permission_message = "يحتاج التطبيق إلى إذن لإدارة حالة WiFi لاستخدام WiFi Direct.",
        permission_post_notifications =
            "لكي يتمكن التطبيق من نقل الملفات في الخلفية، يحتاج إلى إذن لعرض الإشعارات. يمكنك إيقاف الإشعار لاحقًا.",
        qr_ip_text = "افتح رمز QR في Wender على جهاز آخر وامسحه لإنشاء الاتصال",
        qr_ip_title = "مسح رمز QR",
        scan_wrong_qr_error = "رمز QR غير صحيح",
        request_files_access_description = "اختر المجلد الذي سيتم حفظ الملفات المستلمة فيه.",
        request_files_access_set_directory = "اختر المجلد",
        request_files_access_current_directory = "المجلد:",
        request_files_access_no_uri_error = "لا يمكن استخدام هذا المجلد، يرجى اختيار مجلد آخر",
        request_files_access_not_granted_error = "لم يتم منح الإذن، يرجى اختيار مجلد آخر",
        request_files_access_success = "تم اختيار المجلد بنجاح",
        request_files_access_not_settled = "لم يتم الاختيار",
        request_files_access_documents_title = "استخدم Documents/Wender",
        request_files_access_documents_description =
            "مستحسن. هذا هو أسرع طريقة لحفظ الملفات المستلمة. " +
            "بعض أجهزة التلفزيون لا تدعم ميزة اختيار المجلدات.",
        scan_title = "مسح رمز QR",
        scan_description = "امسح رمز QR على جهاز آخر لإنشاء الاتصال",
        host_open_cam_start = "افتح الكاميرا",
        options_screen_settings = "الإعدادات",
        options_screen_about = "حول التطبيق",
        options_screen_ad_text = "يمكنك مشاهدة فيديو قصير لتعطيل الإعلانات لمدة أسبوع",
        options_screen_ad_button = "تعطيل الإعلانات",
        direct_title = "WiFi Direct",
        direct_discovery_error = "خطأ في الاكتشاف",
        direct_connected = "متصل",
        direct_no_connection_retry = "لا يوجد اتصال، هل ترغب في المحاولة مرة أخرى؟",
        direct_refresh = "تحديث",
        direct_connection_failed = "لا يمكن الاتصال بالجهاز المحدد",
        about_title = "حول التطبيق",
        about_description = "تطبيق بسيط لنقل الملفات والمجلدات بين Android أو Windows عبر WiFi",
        about_feedback = "التغذية الراجعة",
        links_description =
            "تطبيقنا متاح بالفعل على iPhone وiPad وmacOS وWindows وAndroid وAndroid TV! " +
            "فقط اضغط على الزر أدناه لتنزيل الإصدار المناسب أو مشاركته مع أصدقائك.",
        links_description2 =
            "Wender سيمكنك من تجربة سرعة عالية في النقل، حتى للملفات الكبيرة والمجلدات الكاملة. " +
            "شارك الصور، والفيديوهات، والمستندات والمزيد على الفور — بدون كابلات، فقط السرعة والراحة!",
        links_copied_successfully = "تم نسخ الرابط بنجاح",
        add_files_variant_explorer = "اختر الملفات",
        file_choose_pick_gallery = "المعرض",
        add_files_variant_directory = "اختر المجلد",
        send_add_files = "أضف الملفات",
        file_choose_delete_all_files = "حذف الكل",
        send_start = "إرسال",
        send_analyzing = "جارٍ التحليل…",
        send_sent_successfully = "تم الإرسال بنجاح",
        send_analyzing_error = "بعض الملفات غير متاحة للقراءة",
        receiving_success = "تم استلام جميع الملفات بنجاح",
        transfer_files_footer_count_title = "الملفات",
        transfer_files_footer_size_title = "الحجم",
        transfer_files_footer_time_title = "الوقت",
        transfer_files_footer_speed = "السرعة: ~%1\$s",
        transfer_file_transfer_manual_stop = "تم الإلغاء بواسطة المستخدم",
        transfer_close = "تم",
        transfer_view = "عرض",
        transfer_result_stats = "%1\$s في %2\$s",
        history_title = "التاريخ",
        history_empty = "ستظهر الملفات المستلمة هنا",
        history_clear_dialog_message = "مسح السجل؟",
        history_clear_dialog_ok = "مسح",
        notification_progress_title = "حالة النقل",
        notification_progress_description = "يتم عرضه فقط أثناء نقل أو استلام الملفات",
        notification_state_idle = "في انتظار",
        notification_state_connect = "جارٍ الاتصال…",
        notification_state_send = "جارٍ الإرسال…",
        notification_state_waiting_for_receiving = "في انتظار الاستلام…",
        notification_state_receive = "جارٍ الاستلام…",
        notification_state_transfer_success = "تم",
        notification_state_transfer_fail = "خطأ",
        notification_result_title = "النتيجة",
        notification_result_description = "إشعار عند اكتمال النقل",
        notification_error_send_failed_message = "خطأ في الإرسال: %s",
        notification_error_receive_failed_message = "لا يمكن بدء خادم الاستقبال: %s",
        notification_error_file_unavailable_message = "خطأ في الاستلام: %s",
        premium_checkout_error = "لا يمكن التحقق من ترخيص النسخة المميزة (السبب %d). استخدم Wender المجاني",
        notification_success_receive_message = "تم استلام الملفات بنجاح",
        notification_success_send_message = "تم إرسال الملفات بنجاح",
        settings_title = "الإعدادات",
        settings_dark_mode_title = "الوضع الليلي",
        settings_dynamic_colors_title = "الألوان الديناميكية",
        settings_dynamic_colors_description = "استخدام ألوان نظام التشغيل",
        settings_choose_path_title = "مجلد الملفات المستلمة",
        settings_choose_path_description = "تعيين مجلد للملفات المستلمة",
        settings_create_directory_for_every_receiving_title = "مجلد منفصل لكل عملية نقل",
        settings_create_directory_for_every_receiving_description =
            "إنشاء مجلد منفصل في كل مرة يتم فيها استقبال الملفات. يساعد في تجنب الكتابة فوق الملفات بنفس الأسماء",
        settings_start_up_menu = "قائمة البداية",
        settings_start_up_menu_description = "عرض قائمة عند بدء التشغيل مع خيارات مفيدة (مثل 'تشغيل WiFi')",
        settings_open_received_file = "فتح الملف المستلم",
        settings_open_received_file_description = "عرض فتح الملف في التطبيق المرتبط عند إرسال ملف واحد",
        settings_language_title = "اللغة",
        settings_show_splash_title = "عرض الشاشة الافتتاحية",
        settings_show_splash_description = "إذا كنت ترغب في تشغيل أسرع للتطبيق، يمكنك تعطيل الشاشة الافتتاحية",
        settings_show_ip_info_before_send_title = "عرض شاشة IP",
        settings_show_ip_info_before_send_description = "يمكنك النقر على IP إذا تم تحديده بشكل غير صحيح",
        settings_use_first_found_device_title = "استخدام أول جهاز يتم العثور عليه",
        settings_use_first_found_device_description = "تحديد أول جهاز يتم العثور عليه تلقائيًا عند البحث",
        settings_action_type = "الإجراء الافتراضي",
        settings_action_type_ask = "سؤال في كل مرة",
        settings_action_type_send = "إرسال دائمًا",
        settings_action_type_receive = "استلام دائمًا",
        settings_ad_type = "نوع الإعلان",
        settings_ad_type_banner = "لافتة",
        settings_ad_type_interstitial = "إعلاني متداخل",
        choose_action_title = "ماذا تريد أن تفعل؟",
        choose_action_send = "إرسال",
        choose_action_receive = "استلام",
        choose_action_files_added = "تمت إضافة الملفات: %1\$d",
        units_file_size = sizeUnitsShort,
        units_speed = sizeUnitsPerSecondShort,
        units_time = timeUnitsLong,
    )
}
