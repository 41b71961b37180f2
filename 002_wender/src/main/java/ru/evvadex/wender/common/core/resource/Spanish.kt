package ru.evvadex.wender.common.core.resource

/**
 * Builds the complete Spanish text table. Every call constructs a new Strings object and new unit
 * arrays, so changing one returned instance does not affect a later call. Every entry is a named
 * argument, which means the order of lines here does not matter. Leaving one out only compiles if
 * Strings gives that parameter a default. Format slots must stay the same as in the other
 * languages, because one format call serves every table. Whole-number slots are "%d" or "%2\$d"
 * (days, reason code, file count, build number). The "%s" slots take the error text, speed, or
 * name. Adding, dropping or retyping a slot changes the formatted output or makes formatting fail
 * at run time. Emoji and accented letters sit directly in the literals, so this source file has to
 * be read as UTF-8.
 */
public fun spanish(): Strings {
    // Positional slots such as "%1\$s" and "%2\$s" let a language reorder its arguments without
    // changing the call. In title_7_content_of, argument one is still the first value even though
    // Spanish reads "X en Y". The backslash before each dollar sign is required. Without it,
    // Kotlin would read "$s" or "$d" as a string template and fail to compile, or insert a
    // variable's value. txtUpdateAvailable expects three arguments in the order string, whole
    // number, string, for example "%1\$s (%2\$d)" becoming "2.0 (15)". The unit arrays are
    // parallel: size and speed both hold six entries from "B" up to "pB", so one index picks
    // matching entries in both. Time units hold three entries in the order seconds, minutes,
    // hours. title_3_speed carries no "/seg" suffix, so any per-second text shown comes from the
    // speed unit array.
    return Strings(
        exit = "Salir",
        alertSuccess = "Listo",
        alertError = "Error",
        alertCancel = "Cancelar",
        alertDelete = "Eliminar",
        alertSave = "Guardar",
        alertAdDeactivated = "Publicidad desactivada por %d días",
        alertReallyExit = "¿Realmente deseas salir?",
        alertInstruction = "Instrucción",
        errorSendingFile = "Error al enviar: %s",
        errorStartingServer = "No se puede iniciar el servidor de recepción: %s",
        errorReceivingFile = "Error al recibir: %s",
        errorLicenseCheck = "No se puede verificar la licencia de la versión Premium (motivo %d). Usa Wender gratuito",
        errorPermission = "Este permiso es necesario para que la aplicación funcione. ¿Permitir?",

        tabNavigationSettings = "Configuración",

        tabNavigationHistoryHint = "Los archivos recibidos aparecerán aquí",

        tabHomeSelectFilesCd = "Seleccionar archivos",
        tabFilesDeleteAllCd = "Eliminar todo",
        tabFilesStartSendCd = "Enviar",
        tabReceiveInstruction = "1. Inicia Wender en otro dispositivo para establecer la conexión.\n\n 2. Los dispositivos se conectarán automáticamente. Si encuentras problemas al conectar, intenta usar QR o ingresa la dirección IP manualmente.\n\n 3. Selecciona archivos y carpetas para enviar.\n\n 4. Presiona 'Enviar' y comenzará el envío. ¡Listo 🙂!",
        tabFilesEmptyInstruction = "¿No se encontró el dispositivo? Escanea el QR o ingresa la dirección IP manualmente",
        tabFilesDiscoverHint = "Elige la opción correcta según lo seleccionado en el dispositivo emisor",

        btnScan = "Escanear",
        btnScanQr = "QR",
        btnScanIP = "Ingresar IP",
        btnScanWiFiDirect = "WiFi Direct",
        btnScanQrError = "El escaneo de QR no es compatible con este dispositivo",
        btnScanWiFiDirectError = "WiFi Direct solo está disponible en dispositivos Android por ahora",

        toastNoConnection = "Sin conexión. Conéctate a WiFi para continuar",

        title_00_theme_light = "Claro",
        title_01_theme_dark = "Oscuro",
        title_02_theme_system = "Como en el sistema",
        title_automatic = "Automático",
        btnAddFile = "Añadir archivos",
        btnAllow = "Permitir",
        btnGoSettings = "Abrir configuración",
        btnClear = "Borrar",
        btnQrCode = "Escanear QR",
        btnUpdate = "Actualizar",

        titleGallery = "Galería",
        titleBtnSelectFolder = "Seleccionar carpeta",
        titleBadgeFileAdded = "Archivos añadidos: %1\$d",

        titleAnalyze = "Analizando…",
        titleSendingSuccess = "Enviado con éxito",
        titleSendingErrorUnusefulFiles = "Algunos archivos no están disponibles para lectura",
        titleReceivingSuccess = "Todos los archivos recibidos con éxito",

        title_0_files = "Archivos",
        title_1_size = "Tamaño",
        title_2_time = "Tiempo",
        title_3_speed = "Velocidad: ~%1\$s",
        title_4_stopped = "Cancelado por el usuario",
        title_5_completed = "Listo",

        title_6_view = "Vista",
        title_7_content_of = "%1\$s en %2\$s",
        title_8_history = "Historial",

        title_9_delete_history_confirmation = "¿Borrar historial?",

        title_status = "Estado de la transferencia",
        title_status_hint = "Se muestra solo durante la transferencia o recepción de archivos",
        title_status_idle = "En espera",
        title_status_connect = "Conectando…",
        title_status_send = "Enviando…",
        title_status_receive_wait = "En espera de recepción…",
        title_status_receive = "Recibiendo…",
        title_status_completed = "Listo",
        title_status_error = "Error",

        title_notification = "Resultado",
        title_notification_about = "Notificación cuando la transferencia ha terminado",
        notificationReceiveSuccess = "Archivos recibidos con éxito",
        notificationSendSuccess = "Archivos enviados con éxito",

        alert_permission_denied = "Acceso denegado. ¿Deseas abrir la configuración para permitir el acceso?",
        settings_permission_default_info = "Para guardar archivos y carpetas recibidos, la aplicación necesita acceso de escritura.",
        settings_permission_camera_info = "Se necesita acceso a la cámara para escanear códigos QR.",
        settings_permission_bluetooth_scan_info = "Para buscar dispositivos con WiFi Direct, la aplicación necesita permiso.",
        settings_permission_location_info = "El uso de WiFi Direct requiere permiso para acceder a la ubicación.",
        settings_permission_nearby_wifi_devices_info = "Para utilizar WiFi Direct, la aplicación necesita permiso para gestionar el estado del WiFi.",
        settings_permission_notifications_info = "Para que la aplicación pueda transferir archivos en segundo plano, se necesita permiso para mostrar notificaciones. La notificación puede desactivarse más tarde.",

        view_qr_info = "Abre el código QR en Wender en otro dispositivo y escanéalo para establecer la conexión",

        select_folder = "Elige una carpeta donde se guardarán los archivos recibidos.",
        select_folder_btn = "Seleccionar carpeta",
        select_folder_label = "Carpeta:",
        select_folder_error_internal = "No se puede usar esta carpeta, elige otra",
        select_folder_error_permission = "Acceso no concedido, elige otra carpeta",
        select_folder_success = "Carpeta seleccionada con éxito",
        select_folder_empty = "No seleccionado",

        switch_folder_internal = "Usar Documents/Wender",
        switch_folder_internal_info = "Recomendado. Es la forma más rápida de guardar los archivos recibidos. Algunos TV no soportan la función de selección de carpetas.",
        qr_scanner_title = "Escanear QR",
        error_qr_scanner = "Escanea el QR en otro dispositivo para establecer la conexión",
        btnOpenCamera = "Abrir cámara",
        tabSettings = "Configuración",
        tabAbout = "Acerca de",

        dialog_qr_error = "Código QR incorrecto",
        showDialogWatchAd = "Puedes ver un video corto para desactivar los anuncios durante una semana",
        dialogWatchAd = "Desactivar publicidad",

        scanner_wifi_devices = "WiFi Direct",
        scanner_wifi_devices_error = "Error al descubrir",
        scanner_wifi_devices_success = "Conectado",
        scanner_wifi_devices_error_connect = "Sin conexión, ¿intentar de nuevo?",
        scanner_wifi_devices_try_update = "Actualizar",
        scanner_wifi_devices_try_connect = "No se puede establecer conexión con el dispositivo seleccionado",

        txtAbout = "Acerca de",
        txtMoreApps = "Aplicación simple para transferir archivos y carpetas entre Android o Windows a través de WiFi",
        txtFeedback = "Comentarios",
        txtInviteDescriptionDefault = "Nuestra aplicación ya te espera en iPhone, iPad, macOS, Windows, Android y Android TV. ¡Solo presiona el botón de abajo para descargar la versión que necesitas o compartirla con tus amigos!",
        txtInviteDescriptionWear = "Wender te permitirá experimentar altas velocidades de transferencia, incluso para archivos grandes y carpetas enteras. Comparte fotos, videos, documentos y mucho más al instante — sin cables, solo velocidad y comodidad.",

        copied = "Enlace copiado",

        txtWifiNeed = "Se requiere conexión WiFi para enviar o recibir archivos. Conéctate a WiFi",
        txtNoConnection = "Sin conexión",
        txtReadyForConnection = "Todo listo para recibir archivos",
        txtScanning = "Buscando dispositivos",
        txtBatteryOptimization = "La optimización de la batería está habilitada. Te recomendamos desactivarla para evitar posibles interrupciones en la transferencia de archivos.\n" +
                "Necesitarás abrir la configuración, buscar Wender y desactivar la optimización.\n" +
                "¿Deseas abrir la configuración ahora?",
        txtIgnore = "Ignorar",
        txtWiFiOn = "Aplicando…",
        txtWait = "Buscando dispositivos…",
        txtNoDevices = "Inicia Wender en otro dispositivo",
        txtLoading = "Conectando…",
        txtUnsupportedBuildOnPlayMarket = "Error al comprobar actualizaciones",
        txtUpdateAvailable = "Nueva versión %1\$s (%2\$d) disponible.\nNovedades:\n%3\$s",

        titleEnterIp = "Ingresar IP",
        textEnterIp = "Ingresa la dirección IP y presiona 'Conectar'",
        actionContinue = "Conectar",
        ipAddressExample = "ej. 192.168.0.1",

        settings_theme = "Tema",
        settings_dynamic_colors = "Colores dinámicos",
        settings_dynamic_colors_info = "Usar colores del tema del sistema",
        settings_folder = "Carpeta para archivos recibidos",
        settings_folder_info = "Establecer carpeta para archivos recibidos",
        settings_separate_folder = "Carpeta separada para cada transferencia",
        settings_separate_folder_info = "Crear una carpeta separada para cada recepción de archivos. Ayuda a evitar la sobrescritura de archivos con el mismo nombre",
        settings_start_menu = "Menú de inicio",
        settings_start_menu_info = "Mostrar menú al iniciar con varias opciones útiles (ej. 'Activar WiFi')",
        settings_open_received_file = "Abrir archivo recibido",
        settings_open_received_file_info = "Ofrecer abrir el archivo en la aplicación asociada cuando se envíe un solo archivo",
        settings_language = "Idioma",
        settings_splash_screen = "Mostrar pantalla de inicio",
        settings_splash_screen_info = "Si necesitas un inicio más rápido de la aplicación, puedes desactivar la pantalla de inicio",
        settings_ip_screen = "Mostrar pantalla de IP",
        settings_ip_screen_info = "Puedes hacer clic en la IP si se detecta incorrectamente",
        settings_first_device = "Usar el primer dispositivo encontrado",
        settings_first_device_info = "Seleccionar automáticamente el primer dispositivo encontrado al buscar",
        settings_default_action = "Acción predeterminada",
        settings_default_action_ask = "Preguntar cada vez",
        settings_default_action_send = "Enviar siempre",
        settings_default_action_receive = "Recibir siempre",
        settings_ad_type = "Tipo de publicidad",
        settings_ad_type_banner = "Banner",
        settings_ad_type_interstitial = "Intersticial",

        dialogWhatToDo = "¿Qué deseas hacer?",
        dialogSend = "Enviar",
        dialogReceive = "Recibir",

        default_size_units = arrayOf("B", "kB", "mB", "gB", "tB", "pB"),
        default_speed_units = arrayOf("B/seg", "kB/seg", "mB/seg", "gB/seg", "tB/seg", "pB/seg"),
        default_time_units = arrayOf("s", "m", "h")
    )
}
