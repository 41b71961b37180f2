/*
 * Supplies the German text table for the app: one top-level function builds a Strings value by
 * passing every entry as a named argument, along with three locally built arrays of unit labels.
 * Nothing is shared between calls. Each call allocates new arrays and a new Strings object, and
 * reruns trimIndent on the help text. Because every argument is named, the order of entries here
 * need not match the parameter order of Strings, and a misspelled name stops compilation instead
 * of shifting a text into the wrong slot. The Portuguese table below has the same shape, entry for
 * entry, so the two can be compared line by line.
 */
package ru.evvadex.wender.common.core.resource

/**
 * Returns a freshly built Strings on every call, with no caching, so callers that compare
 * instances get distinct objects each time. In help_text, trimIndent removes the empty first line
 * and then strips the smallest indentation found on the non-blank lines. The line starting "1."
 * sits at column 0, so that minimum is 0 and nothing more is removed: the single space in front of
 * "2.", "3." and "4." stays in the result. The plain "%s" slots in the three notification_error
 * texts take one argument of any type, through its toString. For example, "timeout" gives "Fehler
 * beim Senden: timeout".
 */
fun german(): Strings {
    // Six size labels, ordered from bytes upward in steps of one magnitude. They are unit symbols
    // and stay the same as in the Portuguese table. Keep the same count and order in every
    // language, so that a given position names the same magnitude whichever table is active. The
    // array is created anew on each call, so a write into one Strings instance's units_file_size
    // cannot leak into another instance. Worked format cases from the texts:
    // choose_action_files_added with 3 gives "Dateien hinzugefügt: 3", and transfer_result_stats
    // with "12 MB" and "5 s" gives "12 MB in 5 s".
    val units = arrayOf("B", "kB", "MB", "GB", "TB", "PB")
    // Speed labels parallel to the size labels: same six magnitudes in the same order, each with
    // the per-second suffix "/sek" appended. The two arrays have equal length, so a position valid
    // in one is valid in the other. Only the suffix differs from the Portuguese table, which uses
    // "/seg". transfer_files_footer_speed takes one string at position 1. For example, an argument
    // "3 MB/sek" yields "Geschwindigkeit: ~3 MB/sek".
    val speedUnits = arrayOf("B/sek", "kB/sek", "MB/sek", "GB/sek", "TB/sek", "PB/sek")
    // Three time labels for seconds, minutes and hours, from smallest to largest, with the same
    // symbols as the Portuguese table. Like the other unit arrays, this is built per call and
    // handed to Strings as units_time. ad_disabled_for_days needs an integer argument: 7 gives
    // "Werbung für 7 Tage deaktiviert".
    val timeUnits = arrayOf("s", "m", "h")
    // Several values are format patterns, and their placeholders must survive translation
    // unchanged. The "%d" in ad_disabled_for_days and premium_checkout_error takes an integer; with
    // String.format, a string argument there throws IllegalFormatConversionException. The
    // placeholders in new_version_available_message, transfer_files_footer_speed,
    // transfer_result_stats and choose_action_files_added are positional, such as "%1\$s". The
    // backslash stops Kotlin from reading "$s" as a string template, so the formatter receives
    // "%1$s". new_version_available_message expects a string, an integer and a string, in that
    // order, so "%2\$d" stays an integer slot even if a translation moves it within the sentence.
    // In my_ip_battery_optimization_dialog_text the "\n" sequences are ordinary-string escapes and
    // become real line breaks. help_text is a raw string, so no escapes are processed there.
    // trimIndent then drops the blank line right after the opening quotes.
    return Strings(
        exit = "Beenden",
        success = "Erledigt",
        error = "Fehler",
        cancel = "Abbrechen",
        delete = "Löschen",
        save = "Speichern",
        ad_disabled_for_days = "Werbung für %d Tage deaktiviert",
        exit_confirmation = "Möchten Sie wirklich beenden?",
        help_title = "Anleitung",
        help_text = """
1. Starten Sie Wender auf einem anderen Gerät, um die Verbindung herzustellen.

 2. Die Geräte werden automatisch verbunden. Wenn Sie Verbindungsprobleme haben, versuchen Sie es mit QR oder geben Sie die IP-Adresse manuell ein.

 3. Wählen Sie die Dateien und Ordner aus, die Sie senden möchten.

 4. Drücken Sie auf 'Senden' und der Vorgang wird gestartet. Erledigt 🙂""".trimIndent(),
        alternative_variants_title_send = "Gerät nicht gefunden? Scannen Sie den QR-Code oder geben Sie die IP-Adresse manuell ein",
        alternative_variants_title_receive = "Wählen Sie die passende Option entsprechend der Auswahl auf dem sendenden Gerät",
        alternative_variants_scan_qr = "Scannen",
        alternative_variants_show_qr = "QR",
        alternative_variants_manually = "IP eingeben",
        alternative_variants_wifi_direct = "WiFi Direct",
        alternative_variants_scan_not_supported = "QR-Scan wird auf diesem Gerät nicht unterstützt",
        alternative_variants_wifi_direct_not_supported = "WiFi Direct wird derzeit nur auf Android-Geräten unterstützt",
        alternative_variants_no_connection = "Keine Verbindung. Verbinden Sie sich mit dem WiFi, um fortzufahren",
        dark_mode_light = "Hell",
        dark_mode_dark = "Dunkel",
        dark_mode_system = "Systemstandard",
        theme_auto = "Automatisch",
        my_ip_connect_to_wifi = "Eine WiFi-Verbindung ist erforderlich, um Dateien zu senden oder zu empfangen. Bitte verbinden Sie sich mit dem WiFi",
        my_ip_no_connection = "Keine Verbindung",
        my_ip_receive_title = "Bereit zum Empfangen von Dateien",
        my_ip_search_devices = "Geräte suchen",
        my_ip_permission_dialog_text = "Diese Berechtigung ist für das Funktionieren der App erforderlich. Erlauben?",
        my_ip_battery_optimization_dialog_text = "Die Akkuoptimierung ist aktiviert. Wir empfehlen dringend, diese zu deaktivieren, um mögliche Unterbrechungen beim Dateitransfer zu vermeiden.\nSie müssen die Einstellungen öffnen, Wender finden und die Optimierung deaktivieren.\nMöchten Sie die Einstellungen jetzt öffnen?",
        my_ip_battery_optimization_dialog_ignore = "Ignorieren",
        my_ip_restarting = "Wird angewendet…",
        search_friend_device_title = "Geräte suchen…",
        search_friend_device_note = "Starten Sie Wender auf einem anderen Gerät",
        search_friend_device_connecting = "Verbinden…",
        version_checkout_error = "Fehler bei der Überprüfung von Updates",
        new_version_available_message = "Neue Version %1\$s (%2\$d) verfügbar.\nNeuerungen:\n%3\$s",
        new_version_available_update = "Aktualisieren",
        manual_input_title = "IP eingeben",
        manual_input_text = "Geben Sie die IP-Adresse ein und drücken Sie auf 'Verbinden'",
        manual_input_connect = "Verbinden",
        ip_address_example = "z.B. 192.168.0.1",
        permissions_allow = "Erlauben",
        permissions_settings_dialog_text = "Zugriff verweigert. Möchten Sie die Einstellungen öffnen, um den Zugriff zu erlauben?",
        permissions_settings_dialog_ok = "Einstellungen öffnen",
        permission_write_description = "Um empfangene Dateien und Ordner zu speichern, benötigt die App Schreibzugriff.",
        permission_camera_description = "Für das Scannen von QR-Codes ist der Kamerazugriff erforderlich.",
        permission_nearby_wifi_devices_description = "Um Geräte über WiFi Direct zu suchen, benötigt die App eine Erlaubnis.",
        permission_fine_location_description = "Für die Nutzung von WiFi Direct ist eine Standortberechtigung erforderlich.",
        wifi_permission_message = "Für die Nutzung von WiFi Direct benötigt die App eine Berechtigung zur Verwaltung des WiFi-Status.",
        permission_post_notifications = "Damit die App Dateien im Hintergrund übertragen kann, ist eine Berechtigung zum Anzeigen von Benachrichtigungen erforderlich. Sie können die Benachrichtigung später deaktivieren.",
        qr_ip_text = "Öffnen Sie den QR-Code in Wender auf einem anderen Gerät und scannen Sie ihn, um die Verbindung herzustellen",
        qr_ip_title = "QR-Code scannen",
        scan_wrong_qr_error = "Falscher QR-Code",
        request_files_access_description = "Wählen Sie einen Ordner, in dem die empfangenen Dateien gespeichert werden sollen.",
        request_files_access_set_directory = "Ordner auswählen",
        request_files_access_current_directory = "Ordner:",
        request_files_access_no_uri_error = "Dieser Ordner kann nicht verwendet werden, bitte wählen Sie einen anderen",
        request_files_access_not_granted_error = "Zugriff nicht gewährt, bitte wählen Sie einen anderen Ordner",
        request_files_access_success = "Ordner erfolgreich ausgewählt",
        request_files_access_not_settled = "Nicht ausgewählt",
        request_files_access_documents_title = "Documents/Wender verwenden",
        request_files_access_documents_description = "Empfohlen. Dies ist die schnellste Möglichkeit, empfangene Dateien zu speichern. Einige Fernseher unterstützen keine Ordnerauswahlfunktion.",
        scan_title = "QR-Code scannen",
        scan_description = "Scannen Sie den QR-Code eines anderen Geräts, um die Verbindung herzustellen",
        host_open_cam_start = "Kamera öffnen",
        options_screen_settings = "Einstellungen",
        options_screen_about = "Über die App",
        options_screen_ad_text = "Sie können ein kurzes Video ansehen, um Banner für eine Woche zu deaktivieren",
        options_screen_ad_button = "Werbung deaktivieren",
        direct_title = "WiFi Direct",
        direct_discovery_error = "Fehler bei der Erkennung",
        direct_connected = "Verbunden",
        direct_no_connection_retry = "Keine Verbindung, erneut versuchen?",
        direct_refresh = "Aktualisieren",
        direct_connection_failed = "Verbindung zum ausgewählten Gerät nicht möglich",
        about_title = "Über die App",
        about_description = "Eine einfache App zum Übertragen von Dateien und Ordnern zwischen Android oder Windows über WiFi",
        about_feedback = "Feedback",
        links_description = "Unsere App ist bereits auf iPhone, iPad, macOS, Windows, Android und Android TV verfügbar! Klicken Sie einfach auf die Schaltfläche unten, um die gewünschte Version herunterzuladen oder mit Freunden zu teilen.",
        links_description2 = "Mit Wender können Sie eine hohe Übertragungsgeschwindigkeit erleben, selbst für große Dateien und ganze Ordner. Teilen Sie Fotos, Videos, Dokumente und vieles mehr sofort — ohne Kabel, nur Geschwindigkeit und Komfort!",
        links_copied_successfully = "Link erfolgreich kopiert",
        add_files_variant_explorer = "Dateien auswählen",
        file_choose_pick_gallery = "Galerie",
        add_files_variant_directory = "Ordner auswählen",
        send_add_files = "Dateien hinzufügen",
        file_choose_delete_all_files = "Alle löschen",
        send_start = "Senden",
        send_analyzing = "Analysiere…",
        send_sent_successfully = "Erfolgreich gesendet",
        send_analyzing_error = "Einige Dateien sind zum Lesen nicht verfügbar",
        receiving_success = "Alle Dateien erfolgreich empfangen",
        transfer_files_footer_count_title = "Dateien",
        transfer_files_footer_size_title = "Größe",
        transfer_files_footer_time_title = "Zeit",
        transfer_files_footer_speed = "Geschwindigkeit: ~%1\$s",
        transfer_file_transfer_manual_stop = "Vom Benutzer abgebrochen",
        transfer_close = "Erledigt",
        transfer_view = "Ansicht",
        transfer_result_stats = "%1\$s in %2\$s",
        history_title = "Verlauf",
        history_empty = "Empfangene Dateien werden hier angezeigt",
        history_clear_dialog_message = "Verlauf löschen?",
        history_clear_dialog_ok = "Löschen",
        notification_progress_title = "Übertragungsstatus",
        notification_progress_description = "Wird nur während der Übertragung oder des Empfangs von Dateien angezeigt",
        notification_state_idle = "Warten",
        notification_state_connect = "Verbinden…",
        notification_state_send = "Senden…",
        notification_state_waiting_for_receiving = "Warten auf Empfang…",
        notification_state_receive = "Empfangen…",
        notification_state_transfer_success = "Erledigt",
        notification_state_transfer_fail = "Fehler",
        notification_result_title = "Ergebnis",
        notification_result_description = "Benachrichtigung, wenn der Transfer abgeschlossen ist",
        notification_error_send_failed_message = "Fehler beim Senden: %s",
        notification_error_receive_failed_message = "Empfangsserver konnte nicht gestartet werden: %s",
        notification_error_file_unavailable_message = "Fehler beim Empfang: %s",
        premium_checkout_error = "Premium-Lizenz konnte nicht überprüft werden (Grund %d). Verwenden Sie die kostenlose Wender-Version",
        notification_success_receive_message = "Dateien erfolgreich empfangen",
        notification_success_send_message = "Dateien erfolgreich gesendet",
        settings_title = "Einstellungen",
        settings_dark_mode_title = "Thema",
        settings_dynamic_colors_title = "Dynamische Farben",
        settings_dynamic_colors_description = "Verwenden Sie die Farben des Systemthemas",
        settings_choose_path_title = "Ordner für empfangene Dateien",
        settings_choose_path_description = "Ordner für empfangene Dateien festlegen",
        settings_create_directory_for_every_receiving_title = "Separater Ordner für jede Übertragung",
        settings_create_directory_for_every_receiving_description = "Einen separaten Ordner für jeden Dateieingang erstellen. Vermeidet das Überschreiben von Dateien mit demselben Namen",
        settings_start_up_menu = "Startmenü",
        settings_start_up_menu_description = "Beim Start ein Menü mit verschiedenen nützlichen Optionen anzeigen (z.B. 'WiFi einschalten')",
        settings_open_received_file = "Empfangene Datei öffnen",
        settings_open_received_file_description = "Anbieten, die Datei in der zugeordneten App zu öffnen, wenn eine Datei gesendet wird",
        settings_language_title = "Sprache",
        settings_show_splash_title = "Startbildschirm anzeigen",
        settings_show_splash_description = "Wenn Sie einen schnelleren Start der App wünschen, können Sie den Startbildschirm deaktivieren",
        settings_show_ip_info_before_send_title = "IP-Bildschirm anzeigen",
        settings_show_ip_info_before_send_description = "Sie können auf die IP klicken, wenn sie falsch erkannt wird",
        settings_use_first_found_device_title = "Erstes gefundenes Gerät verwenden",
        settings_use_first_found_device_description = "Automatisch das erste gefundene Gerät bei der Suche auswählen",
        settings_action_type = "Standardaktion",
        settings_action_type_ask = "Jedes Mal fragen",
        settings_action_type_send = "Immer senden",
        settings_action_type_receive = "Immer empfangen",
        settings_ad_type = "Werbetyp",
        settings_ad_type_banner = "Banner",
        settings_ad_type_interstitial = "Zwischenanzeige",
        choose_action_title = "Was möchten Sie tun?",
        choose_action_send = "Senden",
        choose_action_receive = "Empfangen",
        choose_action_files_added = "Dateien hinzugefügt: %1\$d",
        units_file_size = units,
        units_speed = speedUnits,
        units_time = timeUnits
    )
}
