package ru.evvadex.wender.common.core.resource

/**
 * Builds the complete Turkish text table with the same named parameters as the Spanish table. A new
 * Strings object and new arrays are created on every call. Entries are named, so their order here
 * is free. Every format slot must match the Spanish entry of the same name in count, position and
 * type: "%d" for whole numbers such as the day count or reason code, "%s" for text such as an error
 * message. new_version_available_message keeps "%1\$s", "%2\$d", "%3\$s" for version name, build
 * number and change notes. Turkish suffixes are written straight after a name with an apostrophe,
 * as in "Wender'ı". Inside a double-quoted Kotlin string the apostrophe needs no escape. Dotted
 * capitals such as "İ" are stored as is, so this file must be read as UTF-8.
 */
fun turkish(): Strings {
    // As in the Spanish entry, transfer_files_footer_speed adds no "/sn" after the slot, since the
    // speed units already carry it. In transfer_result_stats, Turkish places the container first
    // ("%1\$s içinde %2\$s"). The positional indexes keep both arguments bound to the same values
    // the call supplies. my_ip_battery_optimization_dialog_text is joined at compile time from
    // three literals with "+". The "\n" at the end of each piece is what splits the message into
    // three lines, so dropping one merges two sentences. The size and speed arrays keep six entries
    // in matching order, so one index gives a matching size and speed unit. The time array keeps
    // its three entries in the seconds, minutes, hours positions, whatever letters Turkish uses for
    // them.
    return Strings(
        exit = "Çıkış",
        success = "Başarılı",
        error = "Hata",
        cancel = "İptal",
        delete = "Sil",
        save = "Kaydet",
        ad_disabled_for_days = "Reklam %d gün boyunca devre dışı bırakıldı",
        exit_confirmation = "Çıkmak istediğinize emin misiniz?",
        help_title = "Talimatlar",
        notification_error_send_failed_message = "Gönderim hatası: %s",
        notification_error_receive_failed_message = "Alım sunucusu başlatılamadı: %s",
        notification_error_file_unavailable_message = "Alım hatası: %s",
        premium_checkout_error = "Premium sürüm lisansı doğrulanamıyor (sebep %d). Ücretsiz Wender kullanın",
        my_ip_permission_dialog_text = "Bu izin uygulamanın çalışması için gereklidir. İzin verilsin mi?",

        settings_title = "Ayarlar",

        history_empty = "Alınan dosyalar burada görünecek",

        add_files_variant_explorer = "Dosyaları seç",
        file_choose_delete_all_files = "Hepsini sil",
        send_start = "Gönder",
        help_text = "1. Bağlantı kurmak için başka bir cihazda Wender'ı başlatın.\n\n 2. Cihazlar otomatik olarak bağlanacaktır. Bağlanma sorunları yaşıyorsanız, QR kodu kullanmayı deneyin veya IP adresini manuel olarak girin.\n\n 3. Göndermek istediğiniz dosyaları ve klasörleri seçin.\n\n 4. 'Gönder' düğmesine basın ve gönderim başlasın. Tamamlandı 🙂",
        alternative_variants_title_send = "Cihaz bulunamadı mı? QR kodu tarayın veya IP adresini manuel olarak girin",
        alternative_variants_title_receive = "Gönderici cihazda seçilen seçeneğe göre doğru seçeneği seçin",

        alternative_variants_scan_qr = "Tara",
        alternative_variants_show_qr = "QR",
        alternative_variants_manually = "IP girin",
        alternative_variants_wifi_direct = "WiFi Direct",
        alternative_variants_scan_not_supported = "Bu cihaz QR kodu taramayı desteklemiyor",
        alternative_variants_wifi_direct_not_supported = "WiFi Direct şu anda sadece Android cihazlarda destekleniyor",

        alternative_variants_no_connection = "Bağlantı yok. Devam etmek için WiFi'ye bağlanın",

        dark_mode_light = "Açık",
        dark_mode_dark = "Koyu",
        dark_mode_system = "Sistemle aynı",
        theme_auto = "Otomatik",
        send_add_files = "Dosya ekle",
        permissions_allow = "İzin ver",
        permissions_settings_dialog_ok = "Ayarları aç",
        history_clear_dialog_ok = "Temizle",
        qr_ip_title = "QR kodunu tara",
        new_version_available_update = "Güncelle",

        file_choose_pick_gallery = "Galeri",
        add_files_variant_directory = "Klasör seç",
        choose_action_files_added = "Eklenen dosya: %1\$d",

        send_analyzing = "Analiz ediliyor…",
        send_sent_successfully = "Başarıyla gönderildi",
        send_analyzing_error = "Bazı dosyalar okunamıyor",
        receiving_success = "Tüm dosyalar başarıyla alındı",

        transfer_files_footer_count_title = "Dosyalar",
        transfer_files_footer_size_title = "Boyut",
        transfer_files_footer_time_title = "Zaman",
        transfer_files_footer_speed = "Hız: ~%1\$s",
        transfer_file_transfer_manual_stop = "Kullanıcı tarafından iptal edildi",
        transfer_close = "Tamamlandı",

        transfer_view = "Görüntüle",
        transfer_result_stats = "%1\$s içinde %2\$s",
        history_title = "Geçmiş",

        history_clear_dialog_message = "Geçmişi temizle?",

        notification_progress_title = "Aktarım durumu",
        notification_progress_description = "Yalnızca dosya aktarımı veya alımı sırasında görüntülenir",
        notification_state_idle = "Beklemede",
        notification_state_connect = "Bağlanıyor…",
        notification_state_send = "Gönderiliyor…",
        notification_state_waiting_for_receiving = "Alım bekleniyor…",
        notification_state_receive = "Alınıyor…",
        notification_state_transfer_success = "Tamamlandı",
        notification_state_transfer_fail = "Hata",

        notification_result_title = "Sonuç",
        notification_result_description = "Aktarım tamamlandığında bildirim",
        notification_success_receive_message = "Dosyalar başarıyla alındı",
        notification_success_send_message = "Dosyalar başarıyla gönderildi",

        permissions_settings_dialog_text = "Erişim reddedildi. Erişime izin vermek için ayarları açmak istiyor musunuz?",
        permission_write_description = "Alınan dosya ve klasörleri kaydetmek için uygulamanın yazma iznine ihtiyacı var.",
        permission_camera_description = "QR kodlarını taramak için kamera izni gereklidir.",
        permission_nearby_wifi_devices_description = "WiFi Direct kullanarak cihaz aramak için uygulamanın izne ihtiyacı var.",
        permission_fine_location_description = "WiFi Direct kullanımı konum izni gerektirir.",
        wifi_permission_message = "WiFi Direct'i kullanmak için uygulamanın WiFi durumunu yönetme iznine ihtiyacı var.",
        permission_post_notifications = "Uygulamanın arka planda dosya aktarabilmesi için bildirim gösterme iznine ihtiyacı var. Bildirimi daha sonra kapatabilirsiniz.",

        qr_ip_text = "Başka bir cihazda Wender'da QR kodunu açın ve bağlantıyı kurmak için tarayın",

        request_files_access_description = "Alınan dosyaların kaydedileceği bir klasör seçin.",
        request_files_access_set_directory = "Klasör seç",
        request_files_access_current_directory = "Klasör:",
        request_files_access_no_uri_error = "Bu klasör kullanılamaz, lütfen başka bir klasör seçin",
        request_files_access_not_granted_error = "İzin verilmedi, lütfen başka bir klasör seçin",
        request_files_access_success = "Klasör başarıyla seçildi",
        request_files_access_not_settled = "Seçilmedi",

        request_files_access_documents_title = "Documents/Wender'ı kullan",
        request_files_access_documents_description = "Önerilen. Alınan dosyaları kaydetmenin en hızlı yolu budur. Bazı TV'ler klasör seçme işlevini desteklemez.",
        scan_title = "QR kodunu tara",
        scan_description = "Bağlantıyı kurmak için başka bir cihazdan QR kodunu tarayın",
        host_open_cam_start = "Kamerayı aç",
        options_screen_settings = "Ayarlar",
        options_screen_about = "Uygulama hakkında",

        scan_wrong_qr_error = "Geçersiz QR kodu",
        options_screen_ad_text = "Bir hafta boyunca reklamları devre dışı bırakmak için kısa bir video izleyebilirsiniz",
        options_screen_ad_button = "Reklamları devre dışı bırak",

        direct_title = "WiFi Direct",
        direct_discovery_error = "Keşif hatası",
        direct_connected = "Bağlı",
        direct_no_connection_retry = "Bağlantı yok, tekrar denemek ister misiniz?",
        direct_refresh = "Yenile",
        direct_connection_failed = "Seçilen cihaza bağlanılamadı",

        about_title = "Uygulama hakkında",

        about_description = "WiFi üzerinden Android veya Windows arasında dosya ve klasörleri aktarmak için basit bir uygulama",
        about_feedback = "Geri bildirim",
        links_description = "Uygulamamız zaten iPhone, iPad, macOS, Windows, Android ve Android TV için sizi bekliyor! İhtiyacınız olan sürümü indirmek veya arkadaşlarınızla paylaşmak için aşağıdaki düğmeye tıklamanız yeterli.",
        links_description2 = "Wender, büyük dosyalar ve tüm klasörler için bile yüksek aktarım hızını hissetmenizi sağlar. Fotoğrafları, videoları, belgeleri ve daha fazlasını anında paylaşın — kablo yok, sadece hız ve rahatlık!",

        links_copied_successfully = "Bağlantı başarıyla kopyalandı",
        my_ip_connect_to_wifi = "Dosya göndermek veya almak için bir WiFi bağlantısı gereklidir. Lütfen WiFi'ye bağlanın",
        my_ip_no_connection = "Bağlantı yok",
        my_ip_receive_title = "Dosyaları almaya hazır",
        my_ip_search_devices = "Cihazlar aranıyor",
        my_ip_battery_optimization_dialog_text = "Pil optimizasyonu etkin. Dosya aktarımında olası kesintileri önlemek için bunu devre dışı bırakmanızı öneririz.\n" +
                "Ayarları açmanız, Wender'ı bulmanız ve optimizasyonu kapatmanız gerekecek.\n" +
                "Ayarları şimdi açmak istiyor musunuz?",
        my_ip_battery_optimization_dialog_ignore = "Yoksay",
        my_ip_restarting = "Uygulanıyor…",
        search_friend_device_title = "Cihazlar aranıyor…",
        search_friend_device_note = "Başka bir cihazda Wender'ı başlatın",
        search_friend_device_connecting = "Bağlanıyor…",
        version_checkout_error = "Güncellemeleri kontrol etme hatası",
        new_version_available_message = "Yeni sürüm %1\$s (%2\$d) mevcut.\nYenilikler:\n%3\$s",

        manual_input_title = "IP girin",
        manual_input_text = "IP adresini girin ve 'Bağlan' düğmesine basın",
        manual_input_connect = "Bağlan",
        ip_address_example = "ör. 192.168.0.1",

        settings_dark_mode_title = "Tema",
        settings_dynamic_colors_title = "Dinamik renkler",
        settings_dynamic_colors_description = "Sistem temasının renklerini kullan",
        settings_choose_path_title = "Alınan dosyalar için klasör",
        settings_choose_path_description = "Alınan dosyalar için klasör belirle",
        settings_create_directory_for_every_receiving_title = "Her alım için ayrı klasör",
        settings_create_directory_for_every_receiving_description = "Her dosya alımı için ayrı bir klasör oluşturun. Aynı isimdeki dosyaların üzerine yazmayı önlemeye yardımcı olur",
        settings_start_up_menu = "Başlangıç menüsü",
        settings_start_up_menu_description = "Başlangıçta çeşitli kullanışlı seçeneklerle bir menü göster (örn. 'WiFi'yi aç')",
        settings_open_received_file = "Alınan dosyayı aç",
        settings_open_received_file_description = "Bir dosya gönderildiğinde dosyayı ilişkili uygulamada açmayı öner",
        settings_language_title = "Dil",
        settings_show_splash_title = "Açılış ekranını göster",
        settings_show_splash_description = "Uygulamanın daha hızlı açılmasını istiyorsanız, açılış ekranını devre dışı bırakabilirsiniz",
        settings_show_ip_info_before_send_title = "IP ekranını göster",
        settings_show_ip_info_before_send_description = "IP yanlış tespit edilirse üzerine tıklayabilirsiniz",
        settings_use_first_found_device_title = "Bulunan ilk cihazı kullan",
        settings_use_first_found_device_description = "Arama sırasında otomatik olarak bulunan ilk cihazı seç",
        settings_action_type = "Varsayılan işlem",
        settings_action_type_ask = "Her seferinde sor",
        settings_action_type_send = "Her zaman gönder",
        settings_action_type_receive = "Her zaman al",
        settings_ad_type = "Reklam türü",
        settings_ad_type_banner = "Banner",
        settings_ad_type_interstitial = "Geçiş reklamı",

        choose_action_title = "Ne yapmak istiyorsunuz?",
        choose_action_send = "Gönder",
        choose_action_receive = "Al",

        units_file_size = arrayOf("B", "kB", "MB", "GB", "TB", "PB"),
        units_speed = arrayOf("B/sn", "kB/sn", "MB/sn", "GB/sn", "TB/sn", "PB/sn"),
        units_time = arrayOf("s", "d", "h")

    )
}
