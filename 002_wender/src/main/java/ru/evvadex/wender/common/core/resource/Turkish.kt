package ru.evvadex.wender.common.core.resource

/**
 * Builds the complete Turkish text table with the same named parameters as the Spanish table. A
 * new Strings object and new arrays are created on every call. Entries are named, so their order
 * here is free. Every format slot must match the Spanish entry of the same name in count, position
 * and type: "%d" for whole numbers such as the day count or reason code, "%s" for text such as an
 * error message. txtUpdateAvailable keeps "%1\$s", "%2\$d", "%3\$s" for version name, build number
 * and change notes. Turkish suffixes are written straight after a name with an apostrophe, as in
 * "Wender'ı". Inside a double-quoted Kotlin string the apostrophe needs no escape. Dotted capitals
 * such as "İ" are stored as is, so this file must be read as UTF-8.
 */
public fun turkish(): Strings {
    // Here title_3_speed adds "/sn" after the slot, unlike the Spanish entry. Whatever fills
    // "%1\$s" is followed by that literal text. In title_7_content_of, Turkish places the
    // container first ("%1\$s içinde %2\$s"). The positional indexes keep both arguments bound to
    // the same values the call supplies. txtBatteryOptimization is joined at compile time from
    // three literals with "+". The "\n" at the end of each piece is what splits the message into
    // three lines, so dropping one merges two sentences. The size and speed arrays keep six
    // entries in matching order, so one index gives a matching size and speed unit. The time array
    // keeps its three entries in the seconds, minutes, hours positions, whatever letters Turkish
    // uses for them.
    return Strings(
        exit = "Çıkış",
        alertSuccess = "Başarılı",
        alertError = "Hata",
        alertCancel = "İptal",
        alertDelete = "Sil",
        alertSave = "Kaydet",
        alertAdDeactivated = "Reklam %d gün boyunca devre dışı bırakıldı",
        alertReallyExit = "Çıkmak istediğinize emin misiniz?",
        alertInstruction = "Talimatlar",
        errorSendingFile = "Gönderim hatası: %s",
        errorStartingServer = "Alım sunucusu başlatılamadı: %s",
        errorReceivingFile = "Alım hatası: %s",
        errorLicenseCheck = "Premium sürüm lisansı doğrulanamıyor (sebep %d). Ücretsiz Wender kullanın",
        errorPermission = "Bu izin uygulamanın çalışması için gereklidir. İzin verilsin mi?",

        tabNavigationSettings = "Ayarlar",

        tabNavigationHistoryHint = "Alınan dosyalar burada görünecek",

        tabHomeSelectFilesCd = "Dosyaları seç",
        tabFilesDeleteAllCd = "Hepsini sil",
        tabFilesStartSendCd = "Gönder",
        tabReceiveInstruction = "1. Bağlantı kurmak için başka bir cihazda Wender'ı başlatın.\n\n 2. Cihazlar otomatik olarak bağlanacaktır. Bağlanma sorunları yaşıyorsanız, QR kodu kullanmayı deneyin veya IP adresini manuel olarak girin.\n\n 3. Göndermek istediğiniz dosyaları ve klasörleri seçin.\n\n 4. 'Gönder' düğmesine basın ve gönderim başlasın. Tamamlandı 🙂",
        tabFilesEmptyInstruction = "Cihaz bulunamadı mı? QR kodu tarayın veya IP adresini manuel olarak girin",
        tabFilesDiscoverHint = "Gönderici cihazda seçilen seçeneğe göre doğru seçeneği seçin",

        btnScan = "Tara",
        btnScanQr = "QR",
        btnScanIP = "IP girin",
        btnScanWiFiDirect = "WiFi Direct",
        btnScanQrError = "Bu cihaz QR kodu taramayı desteklemiyor",
        btnScanWiFiDirectError = "WiFi Direct şu anda sadece Android cihazlarda destekleniyor",

        toastNoConnection = "Bağlantı yok. Devam etmek için WiFi'ye bağlanın",

        title_00_theme_light = "Açık",
        title_01_theme_dark = "Koyu",
        title_02_theme_system = "Sistemle aynı",
        title_automatic = "Otomatik",
        btnAddFile = "Dosya ekle",
        btnAllow = "İzin ver",
        btnGoSettings = "Ayarları aç",
        btnClear = "Temizle",
        btnQrCode = "QR kodunu tara",
        btnUpdate = "Güncelle",

        titleGallery = "Galeri",
        titleBtnSelectFolder = "Klasör seç",
        titleBadgeFileAdded = "Eklenen dosya: %1\$d",

        titleAnalyze = "Analiz ediliyor…",
        titleSendingSuccess = "Başarıyla gönderildi",
        titleSendingErrorUnusefulFiles = "Bazı dosyalar okunamıyor",
        titleReceivingSuccess = "Tüm dosyalar başarıyla alındı",

        title_0_files = "Dosyalar",
        title_1_size = "Boyut",
        title_2_time = "Zaman",
        title_3_speed = "Hız: ~%1\$s/sn",
        title_4_stopped = "Kullanıcı tarafından iptal edildi",
        title_5_completed = "Tamamlandı",

        title_6_view = "Görüntüle",
        title_7_content_of = "%1\$s içinde %2\$s",
        title_8_history = "Geçmiş",

        title_9_delete_history_confirmation = "Geçmişi temizle?",

        title_status = "Aktarım durumu",
        title_status_hint = "Yalnızca dosya aktarımı veya alımı sırasında görüntülenir",
        title_status_idle = "Beklemede",
        title_status_connect = "Bağlanıyor…",
        title_status_send = "Gönderiliyor…",
        title_status_receive_wait = "Alım bekleniyor…",
        title_status_receive = "Alınıyor…",
        title_status_completed = "Tamamlandı",
        title_status_error = "Hata",

        title_notification = "Sonuç",
        title_notification_about = "Aktarım tamamlandığında bildirim",
        notificationReceiveSuccess = "Dosyalar başarıyla alındı",
        notificationSendSuccess = "Dosyalar başarıyla gönderildi",

        alert_permission_denied = "Erişim reddedildi. Erişime izin vermek için ayarları açmak istiyor musunuz?",
        settings_permission_default_info = "Alınan dosya ve klasörleri kaydetmek için uygulamanın yazma iznine ihtiyacı var.",
        settings_permission_camera_info = "QR kodlarını taramak için kamera izni gereklidir.",
        settings_permission_bluetooth_scan_info = "WiFi Direct kullanarak cihaz aramak için uygulamanın izne ihtiyacı var.",
        settings_permission_location_info = "WiFi Direct kullanımı konum izni gerektirir.",
        settings_permission_nearby_wifi_devices_info = "WiFi Direct'i kullanmak için uygulamanın WiFi durumunu yönetme iznine ihtiyacı var.",
        settings_permission_notifications_info = "Uygulamanın arka planda dosya aktarabilmesi için bildirim gösterme iznine ihtiyacı var. Bildirimi daha sonra kapatabilirsiniz.",

        view_qr_info = "Başka bir cihazda Wender'da QR kodunu açın ve bağlantıyı kurmak için tarayın",

        select_folder = "Alınan dosyaların kaydedileceği bir klasör seçin.",
        select_folder_btn = "Klasör seç",
        select_folder_label = "Klasör:",
        select_folder_error_internal = "Bu klasör kullanılamaz, lütfen başka bir klasör seçin",
        select_folder_error_permission = "İzin verilmedi, lütfen başka bir klasör seçin",
        select_folder_success = "Klasör başarıyla seçildi",
        select_folder_empty = "Seçilmedi",

        switch_folder_internal = "Documents/Wender'ı kullan",
        switch_folder_internal_info = "Önerilen. Alınan dosyaları kaydetmenin en hızlı yolu budur. Bazı TV'ler klasör seçme işlevini desteklemez.",
        qr_scanner_title = "QR kodunu tara",
        error_qr_scanner = "Bağlantıyı kurmak için başka bir cihazdan QR kodunu tarayın",
        btnOpenCamera = "Kamerayı aç",
        tabSettings = "Ayarlar",
        tabAbout = "Uygulama hakkında",

        dialog_qr_error = "Geçersiz QR kodu",
        showDialogWatchAd = "Bir hafta boyunca reklamları devre dışı bırakmak için kısa bir video izleyebilirsiniz",
        dialogWatchAd = "Reklamları devre dışı bırak",

        scanner_wifi_devices = "WiFi Direct",
        scanner_wifi_devices_error = "Keşif hatası",
        scanner_wifi_devices_success = "Bağlı",
        scanner_wifi_devices_error_connect = "Bağlantı yok, tekrar denemek ister misiniz?",
        scanner_wifi_devices_try_update = "Yenile",
        scanner_wifi_devices_try_connect = "Seçilen cihaza bağlanılamadı",

        txtAbout = "Uygulama hakkında",

        txtMoreApps = "WiFi üzerinden Android veya Windows arasında dosya ve klasörleri aktarmak için basit bir uygulama",
        txtFeedback = "Geri bildirim",
        txtInviteDescriptionDefault = "Uygulamamız zaten iPhone, iPad, macOS, Windows, Android ve Android TV için sizi bekliyor! İhtiyacınız olan sürümü indirmek veya arkadaşlarınızla paylaşmak için aşağıdaki düğmeye tıklamanız yeterli.",
        txtInviteDescriptionWear = "Wender, büyük dosyalar ve tüm klasörler için bile yüksek aktarım hızını hissetmenizi sağlar. Fotoğrafları, videoları, belgeleri ve daha fazlasını anında paylaşın — kablo yok, sadece hız ve rahatlık!",

        copied = "Bağlantı başarıyla kopyalandı",
        txtWifiNeed = "Dosya göndermek veya almak için bir WiFi bağlantısı gereklidir. Lütfen WiFi'ye bağlanın",
        txtNoConnection = "Bağlantı yok",
        txtReadyForConnection = "Dosyaları almaya hazır",
        txtScanning = "Cihazlar aranıyor",
        txtBatteryOptimization = "Pil optimizasyonu etkin. Dosya aktarımında olası kesintileri önlemek için bunu devre dışı bırakmanızı öneririz.\n" +
                "Ayarları açmanız, Wender'ı bulmanız ve optimizasyonu kapatmanız gerekecek.\n" +
                "Ayarları şimdi açmak istiyor musunuz?",
        txtIgnore = "Yoksay",
        txtWiFiOn = "Uygulanıyor…",
        txtWait = "Cihazlar aranıyor…",
        txtNoDevices = "Başka bir cihazda Wender'ı başlatın",
        txtLoading = "Bağlanıyor…",
        txtUnsupportedBuildOnPlayMarket = "Güncellemeleri kontrol etme hatası",
        txtUpdateAvailable = "Yeni sürüm %1\$s (%2\$d) mevcut.\nYenilikler:\n%3\$s",

        titleEnterIp = "IP girin",
        textEnterIp = "IP adresini girin ve 'Bağlan' düğmesine basın",
        actionContinue = "Bağlan",
        ipAddressExample = "ör. 192.168.0.1",

        settings_theme = "Tema",
        settings_dynamic_colors = "Dinamik renkler",
        settings_dynamic_colors_info = "Sistem temasının renklerini kullan",
        settings_folder = "Alınan dosyalar için klasör",
        settings_folder_info = "Alınan dosyalar için klasör belirle",
        settings_separate_folder = "Her alım için ayrı klasör",
        settings_separate_folder_info = "Her dosya alımı için ayrı bir klasör oluşturun. Aynı isimdeki dosyaların üzerine yazmayı önlemeye yardımcı olur",
        settings_start_menu = "Başlangıç menüsü",
        settings_start_menu_info = "Başlangıçta çeşitli kullanışlı seçeneklerle bir menü göster (örn. 'WiFi'yi aç')",
        settings_open_received_file = "Alınan dosyayı aç",
        settings_open_received_file_info = "Bir dosya gönderildiğinde dosyayı ilişkili uygulamada açmayı öner",
        settings_language = "Dil",
        settings_splash_screen = "Açılış ekranını göster",
        settings_splash_screen_info = "Uygulamanın daha hızlı açılmasını istiyorsanız, açılış ekranını devre dışı bırakabilirsiniz",
        settings_ip_screen = "IP ekranını göster",
        settings_ip_screen_info = "IP yanlış tespit edilirse üzerine tıklayabilirsiniz",
        settings_first_device = "Bulunan ilk cihazı kullan",
        settings_first_device_info = "Arama sırasında otomatik olarak bulunan ilk cihazı seç",
        settings_default_action = "Varsayılan işlem",
        settings_default_action_ask = "Her seferinde sor",
        settings_default_action_send = "Her zaman gönder",
        settings_default_action_receive = "Her zaman al",
        settings_ad_type = "Reklam türü",
        settings_ad_type_banner = "Banner",
        settings_ad_type_interstitial = "Geçiş reklamı",

        dialogWhatToDo = "Ne yapmak istiyorsunuz?",
        dialogSend = "Gönder",
        dialogReceive = "Al",

        default_size_units = arrayOf("B", "kB", "MB", "GB", "TB", "PB"),
        default_speed_units = arrayOf("B/sn", "kB/sn", "MB/sn", "GB/sn", "TB/sn", "PB/sn"),
        default_time_units = arrayOf("s", "d", "h")

    )
}
