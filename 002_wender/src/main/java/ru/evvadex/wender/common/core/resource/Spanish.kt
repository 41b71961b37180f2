/*
 * Provides the Spanish user-interface text as one Strings value built by the single function
 * spanish(). The function takes no input and keeps no state. Each call builds a new Strings object
 * with new unit arrays, so a caller that changes an array only changes its own copy. Entries are
 * passed by parameter name, so their order here does not decide which field gets which text. Some
 * entries are plain labels. Others are format patterns whose "%d" or "%s" slots the caller fills,
 * and these must keep the same slot count and types as the matching entries in the other language
 * tables.
 */
package ru.evvadex.wender.common.core.resource

/**
 * Slots come in two kinds: "%d" needs a whole number and "%s" needs text. For example,
 * ad_disabled_for_days given 7 yields "Publicidad desactivada por 7 días", and
 * choose_action_files_added given 3 yields "Archivos añadidos: 3". premium_checkout_error takes an
 * integer reason code, and the three notification_error entries each take one text value. Passing
 * text where "%d" stands would make the formatting call fail. help_text separates its four
 * numbered steps with "\n\n" followed by a space, so each step starts on its own paragraph with
 * that space in front of the number.
 */
fun spanish(): Strings {
    // Positional slots such as "%1\$s" and "%2\$s" let a language reorder its arguments without
    // changing the call. In transfer_result_stats, argument one is still the first value even
    // though Spanish reads "X en Y". The backslash before each dollar sign is required. Without it,
    // Kotlin would read "$s" or "$d" as a string template and fail to compile, or insert a
    // variable's value. new_version_available_message expects three arguments in the order string,
    // whole number, string, for example "%1\$s (%2\$d)" becoming "2.0 (15)". The unit arrays are
    // parallel: size and speed both hold six entries from "B" up to "pB", so one index picks
    // matching entries in both. Time units hold three entries in the order seconds, minutes, hours.
    // transfer_files_footer_speed carries no "/seg" suffix, so any per-second text shown comes from
    // the speed unit array.
    return Strings(
        exit = "Salir",
        success = "Listo",
        error = "Error",
        cancel = "Cancelar",
        delete = "Eliminar",
        save = "Guardar",
        ad_disabled_for_days = "Publicidad desactivada por %d días",
        exit_confirmation = "¿Realmente deseas salir?",
        help_title = "Instrucción",
        notification_error_send_failed_message = "Error al enviar: %s",
        notification_error_receive_failed_message = "No se puede iniciar el servidor de recepción: %s",
        notification_error_file_unavailable_message = "Error al recibir: %s",
        premium_checkout_error = "No se puede verificar la licencia de la versión Premium (motivo %d). Usa Wender gratuito",
        my_ip_permission_dialog_text = "Este permiso es necesario para que la aplicación funcione. ¿Permitir?",

        settings_title = "Configuración",

        history_empty = "Los archivos recibidos aparecerán aquí",

        add_files_variant_explorer = "Seleccionar archivos",
        file_choose_delete_all_files = "Eliminar todo",
        send_start = "Enviar",
        help_text = "1. Inicia Wender en otro dispositivo para establecer la conexión.\n\n 2. Los dispositivos se conectarán automáticamente. Si encuentras problemas al conectar, intenta usar QR o ingresa la dirección IP manualmente.\n\n 3. Selecciona archivos y carpetas para enviar.\n\n 4. Presiona 'Enviar' y comenzará el envío. ¡Listo 🙂!",
        alternative_variants_title_send = "¿No se encontró el dispositivo? Escanea el QR o ingresa la dirección IP manualmente",
        alternative_variants_title_receive = "Elige la opción correcta según lo seleccionado en el dispositivo emisor",

        alternative_variants_scan_qr = "Escanear",
        alternative_variants_show_qr = "QR",
        alternative_variants_manually = "Ingresar IP",
        alternative_variants_wifi_direct = "WiFi Direct",
        alternative_variants_scan_not_supported = "El escaneo de QR no es compatible con este dispositivo",
        alternative_variants_wifi_direct_not_supported = "WiFi Direct solo está disponible en dispositivos Android por ahora",

        alternative_variants_no_connection = "Sin conexión. Conéctate a WiFi para continuar",

        dark_mode_light = "Claro",
        dark_mode_dark = "Oscuro",
        dark_mode_system = "Como en el sistema",
        theme_auto = "Automático",
        send_add_files = "Añadir archivos",
        permissions_allow = "Permitir",
        permissions_settings_dialog_ok = "Abrir configuración",
        history_clear_dialog_ok = "Borrar",
        qr_ip_title = "Escanear QR",
        new_version_available_update = "Actualizar",

        file_choose_pick_gallery = "Galería",
        add_files_variant_directory = "Seleccionar carpeta",
        choose_action_files_added = "Archivos añadidos: %1\$d",

        send_analyzing = "Analizando…",
        send_sent_successfully = "Enviado con éxito",
        send_analyzing_error = "Algunos archivos no están disponibles para lectura",
        receiving_success = "Todos los archivos recibidos con éxito",

        transfer_files_footer_count_title = "Archivos",
        transfer_files_footer_size_title = "Tamaño",
        transfer_files_footer_time_title = "Tiempo",
        transfer_files_footer_speed = "Velocidad: ~%1\$s",
        transfer_file_transfer_manual_stop = "Cancelado por el usuario",
        transfer_close = "Listo",

        transfer_view = "Vista",
        transfer_result_stats = "%1\$s en %2\$s",
        history_title = "Historial",

        history_clear_dialog_message = "¿Borrar historial?",

        notification_progress_title = "Estado de la transferencia",
        notification_progress_description = "Se muestra solo durante la transferencia o recepción de archivos",
        notification_state_idle = "En espera",
        notification_state_connect = "Conectando…",
        notification_state_send = "Enviando…",
        notification_state_waiting_for_receiving = "En espera de recepción…",
        notification_state_receive = "Recibiendo…",
        notification_state_transfer_success = "Listo",
        notification_state_transfer_fail = "Error",

        notification_result_title = "Resultado",
        notification_result_description = "Notificación cuando la transferencia ha terminado",
        notification_success_receive_message = "Archivos recibidos con éxito",
        notification_success_send_message = "Archivos enviados con éxito",

        permissions_settings_dialog_text = "Acceso denegado. ¿Deseas abrir la configuración para permitir el acceso?",
        permission_write_description = "Para guardar archivos y carpetas recibidos, la aplicación necesita acceso de escritura.",
        permission_camera_description = "Se necesita acceso a la cámara para escanear códigos QR.",
        permission_nearby_wifi_devices_description = "Para buscar dispositivos con WiFi Direct, la aplicación necesita permiso.",
        permission_fine_location_description = "El uso de WiFi Direct requiere permiso para acceder a la ubicación.",
        wifi_permission_message = "Para utilizar WiFi Direct, la aplicación necesita permiso para gestionar el estado del WiFi.",
        permission_post_notifications = "Para que la aplicación pueda transferir archivos en segundo plano, se necesita permiso para mostrar notificaciones. La notificación puede desactivarse más tarde.",

        qr_ip_text = "Abre el código QR en Wender en otro dispositivo y escanéalo para establecer la conexión",

        request_files_access_description = "Elige una carpeta donde se guardarán los archivos recibidos.",
        request_files_access_set_directory = "Seleccionar carpeta",
        request_files_access_current_directory = "Carpeta:",
        request_files_access_no_uri_error = "No se puede usar esta carpeta, elige otra",
        request_files_access_not_granted_error = "Acceso no concedido, elige otra carpeta",
        request_files_access_success = "Carpeta seleccionada con éxito",
        request_files_access_not_settled = "No seleccionado",

        request_files_access_documents_title = "Usar Documents/Wender",
        request_files_access_documents_description = "Recomendado. Es la forma más rápida de guardar los archivos recibidos. Algunos TV no soportan la función de selección de carpetas.",
        scan_title = "Escanear QR",
        scan_description = "Escanea el QR en otro dispositivo para establecer la conexión",
        host_open_cam_start = "Abrir cámara",
        options_screen_settings = "Configuración",
        options_screen_about = "Acerca de",

        scan_wrong_qr_error = "Código QR incorrecto",
        options_screen_ad_text = "Puedes ver un video corto para desactivar los anuncios durante una semana",
        options_screen_ad_button = "Desactivar publicidad",

        direct_title = "WiFi Direct",
        direct_discovery_error = "Error al descubrir",
        direct_connected = "Conectado",
        direct_no_connection_retry = "Sin conexión, ¿intentar de nuevo?",
        direct_refresh = "Actualizar",
        direct_connection_failed = "No se puede establecer conexión con el dispositivo seleccionado",

        about_title = "Acerca de",
        about_description = "Aplicación simple para transferir archivos y carpetas entre Android o Windows a través de WiFi",
        about_feedback = "Comentarios",
        links_description = "Nuestra aplicación ya te espera en iPhone, iPad, macOS, Windows, Android y Android TV. ¡Solo presiona el botón de abajo para descargar la versión que necesitas o compartirla con tus amigos!",
        links_description2 = "Wender te permitirá experimentar altas velocidades de transferencia, incluso para archivos grandes y carpetas enteras. Comparte fotos, videos, documentos y mucho más al instante — sin cables, solo velocidad y comodidad.",

        links_copied_successfully = "Enlace copiado",

        my_ip_connect_to_wifi = "Se requiere conexión WiFi para enviar o recibir archivos. Conéctate a WiFi",
        my_ip_no_connection = "Sin conexión",
        my_ip_receive_title = "Todo listo para recibir archivos",
        my_ip_search_devices = "Buscando dispositivos",
        my_ip_battery_optimization_dialog_text = "La optimización de la batería está habilitada. Te recomendamos desactivarla para evitar posibles interrupciones en la transferencia de archivos.\n" +
                "Necesitarás abrir la configuración, buscar Wender y desactivar la optimización.\n" +
                "¿Deseas abrir la configuración ahora?",
        my_ip_battery_optimization_dialog_ignore = "Ignorar",
        my_ip_restarting = "Aplicando…",
        search_friend_device_title = "Buscando dispositivos…",
        search_friend_device_note = "Inicia Wender en otro dispositivo",
        search_friend_device_connecting = "Conectando…",
        version_checkout_error = "Error al comprobar actualizaciones",
        new_version_available_message = "Nueva versión %1\$s (%2\$d) disponible.\nNovedades:\n%3\$s",

        manual_input_title = "Ingresar IP",
        manual_input_text = "Ingresa la dirección IP y presiona 'Conectar'",
        manual_input_connect = "Conectar",
        ip_address_example = "ej. 192.168.0.1",

        settings_dark_mode_title = "Tema",
        settings_dynamic_colors_title = "Colores dinámicos",
        settings_dynamic_colors_description = "Usar colores del tema del sistema",
        settings_choose_path_title = "Carpeta para archivos recibidos",
        settings_choose_path_description = "Establecer carpeta para archivos recibidos",
        settings_create_directory_for_every_receiving_title = "Carpeta separada para cada transferencia",
        settings_create_directory_for_every_receiving_description = "Crear una carpeta separada para cada recepción de archivos. Ayuda a evitar la sobrescritura de archivos con el mismo nombre",
        settings_start_up_menu = "Menú de inicio",
        settings_start_up_menu_description = "Mostrar menú al iniciar con varias opciones útiles (ej. 'Activar WiFi')",
        settings_open_received_file = "Abrir archivo recibido",
        settings_open_received_file_description = "Ofrecer abrir el archivo en la aplicación asociada cuando se envíe un solo archivo",
        settings_language_title = "Idioma",
        settings_show_splash_title = "Mostrar pantalla de inicio",
        settings_show_splash_description = "Si necesitas un inicio más rápido de la aplicación, puedes desactivar la pantalla de inicio",
        settings_show_ip_info_before_send_title = "Mostrar pantalla de IP",
        settings_show_ip_info_before_send_description = "Puedes hacer clic en la IP si se detecta incorrectamente",
        settings_use_first_found_device_title = "Usar el primer dispositivo encontrado",
        settings_use_first_found_device_description = "Seleccionar automáticamente el primer dispositivo encontrado al buscar",
        settings_action_type = "Acción predeterminada",
        settings_action_type_ask = "Preguntar cada vez",
        settings_action_type_send = "Enviar siempre",
        settings_action_type_receive = "Recibir siempre",
        settings_ad_type = "Tipo de publicidad",
        settings_ad_type_banner = "Banner",
        settings_ad_type_interstitial = "Intersticial",

        choose_action_title = "¿Qué deseas hacer?",
        choose_action_send = "Enviar",
        choose_action_receive = "Recibir",

        units_file_size = arrayOf("B", "kB", "mB", "gB", "tB", "pB"),
        units_speed = arrayOf("B/seg", "kB/seg", "mB/seg", "gB/seg", "tB/seg", "pB/seg"),
        units_time = arrayOf("s", "m", "h")
    )
}
