package ru.evvadex.wender.common.core.resource

/**
 * Builds the German text set and returns a new Strings instance on every call, so each caller gets
 * its own arrays and nothing is shared between calls. Every argument is passed by name. A key
 * renamed or added in Strings without a default must be changed here and in every other language
 * function, or the file stops compiling.
 */
fun german(): Strings {
    // Size suffixes in ascending order, from bytes up to petabytes. An entry's position is its
    // only link to a magnitude, so the entries must not be reordered or dropped. The six elements
    // line up with speedUnits below.
    val units = arrayOf("B", "kB", "MB", "GB", "TB", "PB")
    // Rate suffixes that match units index for index: position 2 is "MB" there and "MB/sek" here.
    // A larger magnitude has to be added to both arrays together, and in every language, so that
    // the same index names the same step everywhere.
    val speedUnits = arrayOf("B/sek", "kB/sek", "MB/sek", "GB/sek", "TB/sek", "PB/sek")
    // Seconds, minutes and hours, in that order. The letters are the same as in the Portuguese
    // set, so only the order carries meaning.
    val timeUnits = arrayOf("s", "m", "h")
    // Several values are format patterns, and their placeholders must survive translation
    // unchanged. The "%d" in premiumDisabled and premiumError takes an integer; with
    // String.format, a string argument there throws IllegalFormatConversionException. The
    // placeholders in updateAvailable, detailedSpeed, sizeProgress and filesN are positional, such
    // as "%1\$s". The backslash stops Kotlin from reading "$s" as a string template, so the
    // formatter receives "%1$s". updateAvailable expects a string, an integer and a string, in
    // that order, so "%2\$d" stays an integer slot even if a translation moves it within the
    // sentence. In batteryOptimization the "\n" sequences are ordinary-string escapes and become
    // real line breaks. instructionsDescription is a raw string, so no escapes are processed
    // there. trimIndent then drops the blank line right after the opening quotes.
    return Strings(
        exit = "Beenden",
        ok = "Erledigt",
        error = "Fehler",
        cancel = "Abbrechen",
        delete = "Löschen",
        save = "Speichern",
        premiumDisabled = "Werbung für %d Tage deaktiviert",
        exitConfirmation = "Möchten Sie wirklich beenden?",
        instructions = "Anleitung",
        instructionsDescription = """
1. Starten Sie Wender auf einem anderen Gerät, um die Verbindung herzustellen.

 2. Die Geräte werden automatisch verbunden. Wenn Sie Verbindungsprobleme haben, versuchen Sie es mit QR oder geben Sie die IP-Adresse manuell ein.

 3. Wählen Sie die Dateien und Ordner aus, die Sie senden möchten.

 4. Drücken Sie auf 'Senden' und der Vorgang wird gestartet. Erledigt 🙂""".trimIndent(),
        deviceNotFound = "Gerät nicht gefunden? Scannen Sie den QR-Code oder geben Sie die IP-Adresse manuell ein",
        chooseAppropriateOption = "Wählen Sie die passende Option entsprechend der Auswahl auf dem sendenden Gerät",
        scan = "Scannen",
        qr = "QR",
        ip = "IP eingeben",
        wfd = "WiFi Direct",
        noCameraForQr = "QR-Scan wird auf diesem Gerät nicht unterstützt",
        wiFiDirectSupportAndroid = "WiFi Direct wird derzeit nur auf Android-Geräten unterstützt",
        noWiFi = "Keine Verbindung. Verbinden Sie sich mit dem WiFi, um fortzufahren",
        light = "Hell",
        dark = "Dunkel",
        system = "Systemstandard",
        auto = "Automatisch",
        noWiFiForWiFiDirect = "Eine WiFi-Verbindung ist erforderlich, um Dateien zu senden oder zu empfangen. Bitte verbinden Sie sich mit dem WiFi",
        noConnection = "Keine Verbindung",
        readyToReceive = "Bereit zum Empfangen von Dateien",
        findDevices = "Geräte suchen",
        noWiFiPermission = "Diese Berechtigung ist für das Funktionieren der App erforderlich. Erlauben?",
        batteryOptimization = "Die Akkuoptimierung ist aktiviert. Wir empfehlen dringend, diese zu deaktivieren, um mögliche Unterbrechungen beim Dateitransfer zu vermeiden.\nSie müssen die Einstellungen öffnen, Wender finden und die Optimierung deaktivieren.\nMöchten Sie die Einstellungen jetzt öffnen?",
        warningIgnore = "Ignorieren",
        applying = "Wird angewendet…",
        discovering = "Geräte suchen…",
        discoveringErrorDescription = "Starten Sie Wender auf einem anderen Gerät",
        connecting = "Verbinden…",
        errorUpdate = "Fehler bei der Überprüfung von Updates",
        updateAvailable = "Neue Version %1\$s (%2\$d) verfügbar.\nNeuerungen:\n%3\$s",
        update = "Aktualisieren",
        ipInputTitle = "IP eingeben",
        ipInputDescription = "Geben Sie die IP-Adresse ein und drücken Sie auf 'Verbinden'",
        connect = "Verbinden",
        ipHint = "z.B. 192.168.0.1",
        allow = "Erlauben",
        noPermission = "Zugriff verweigert. Möchten Sie die Einstellungen öffnen, um den Zugriff zu erlauben?",
        openSettings = "Einstellungen öffnen",
        noStoragePermission = "Um empfangene Dateien und Ordner zu speichern, benötigt die App Schreibzugriff.",
        noCameraPermission = "Für das Scannen von QR-Codes ist der Kamerazugriff erforderlich.",
        noLocationPermission = "Um Geräte über WiFi Direct zu suchen, benötigt die App eine Erlaubnis.",
        noWfdNeedPermission = "Für die Nutzung von WiFi Direct ist eine Standortberechtigung erforderlich.",
        noStateWiFiPermission = "Für die Nutzung von WiFi Direct benötigt die App eine Berechtigung zur Verwaltung des WiFi-Status.",
        notificationPermission = "Damit die App Dateien im Hintergrund übertragen kann, ist eine Berechtigung zum Anzeigen von Benachrichtigungen erforderlich. Sie können die Benachrichtigung später deaktivieren.",
        scannerDescription = "Öffnen Sie den QR-Code in Wender auf einem anderen Gerät und scannen Sie ihn, um die Verbindung herzustellen",
        scanQrCode = "QR-Code scannen",
        invalidQR = "Falscher QR-Code",
        folderPickPrompt = "Wählen Sie einen Ordner, in dem die empfangenen Dateien gespeichert werden sollen.",
        selectFolder = "Ordner auswählen",
        pickedFolder = "Ordner:",
        cantUseTryAnother = "Dieser Ordner kann nicht verwendet werden, bitte wählen Sie einen anderen",
        noPermissionTryAnother = "Zugriff nicht gewährt, bitte wählen Sie einen anderen Ordner",
        folderSuccess = "Ordner erfolgreich ausgewählt",
        noFolderSelected = "Nicht ausgewählt",
        useScoped = "Documents/Wender verwenden",
        useScopedRecommended = "Empfohlen. Dies ist die schnellste Möglichkeit, empfangene Dateien zu speichern. Einige Fernseher unterstützen keine Ordnerauswahlfunktion.",
        scanQrCodeTitle = "QR-Code scannen",
        scanQrCodeDescription = "Scannen Sie den QR-Code eines anderen Geräts, um die Verbindung herzustellen",
        openCamera = "Kamera öffnen",
        settings = "Einstellungen",
        openAbout = "Über die App",
        watchAd = "Sie können ein kurzes Video ansehen, um Banner für eine Woche zu deaktivieren",
        disableAds = "Werbung deaktivieren",
        wifiDirect = "WiFi Direct",
        discoverError = "Fehler bei der Erkennung",
        connected = "Verbunden",
        disconnectedRetry = "Keine Verbindung, erneut versuchen?",
        refresh = "Aktualisieren",
        connectionToDevice = "Verbindung zum ausgewählten Gerät nicht möglich",
        aboutNavigation = "Über die App",
        aboutHeaderDescription = "Eine einfache App zum Übertragen von Dateien und Ordnern zwischen Android oder Windows über WiFi",
        feedback = "Feedback",
        storeLinkTitle = "Unsere App ist bereits auf iPhone, iPad, macOS, Windows, Android und Android TV verfügbar! Klicken Sie einfach auf die Schaltfläche unten, um die gewünschte Version herunterzuladen oder mit Freunden zu teilen.",
        aboutContent = "Mit Wender können Sie eine hohe Übertragungsgeschwindigkeit erleben, selbst für große Dateien und ganze Ordner. Teilen Sie Fotos, Videos, Dokumente und vieles mehr sofort — ohne Kabel, nur Geschwindigkeit und Komfort!",
        successfullyLinkCopied = "Link erfolgreich kopiert",
        pickFiles = "Dateien auswählen",
        pickFolder = "Galerie",
        folderDialog = "Ordner auswählen",
        addFiles = "Dateien hinzufügen",
        removeAll = "Alle löschen",
        send = "Senden",
        filesProcessing = "Analysiere…",
        successfullySent = "Erfolgreich gesendet",
        filesAccessErrors = "Einige Dateien sind zum Lesen nicht verfügbar",
        successfullyReceived = "Alle Dateien erfolgreich empfangen",
        files = "Dateien",
        size = "Größe",
        time = "Zeit",
        detailedSpeed = "Geschwindigkeit: ~%1\$s",
        cancelledByUser = "Vom Benutzer abgebrochen",
        completed = "Erledigt",
        view = "Ansicht",
        sizeProgress = "%1\$s in %2\$s",
        history = "Verlauf",
        historyDescription = "Empfangene Dateien werden hier angezeigt",
        clearHistoryTitle = "Verlauf löschen?",
        clear = "Löschen",
        activePanel = "Übertragungsstatus",
        activePanelDescription = "Wird nur während der Übertragung oder des Empfangs von Dateien angezeigt",
        fsWaiting = "Warten",
        fsConnecting = "Verbinden…",
        fsSending = "Senden…",
        fsWaitingRecevie = "Warten auf Empfang…",
        fsRecevie = "Empfangen…",
        fsCompleted = "Erledigt",
        fsError = "Fehler",
        notificationContentTitle = "Ergebnis",
        notificationContentText = "Benachrichtigung, wenn der Transfer abgeschlossen ist",
        sendError = "Fehler beim Senden: %s",
        serverStartError = "Empfangsserver konnte nicht gestartet werden: %s",
        receiveError = "Fehler beim Empfang: %s",
        premiumError = "Premium-Lizenz konnte nicht überprüft werden (Grund %d). Verwenden Sie die kostenlose Wender-Version",
        received = "Dateien erfolgreich empfangen",
        sent = "Dateien erfolgreich gesendet",
        settingsNavigation = "Einstellungen",
        appearanceSection = "Thema",
        dynamicColor = "Dynamische Farben",
        dynamicColorDescription = "Verwenden Sie die Farben des Systemthemas",
        destFolder = "Ordner für empfangene Dateien",
        destFolderDescription = "Ordner für empfangene Dateien festlegen",
        destSubfolder = "Separater Ordner für jede Übertragung",
        destSubfolderDescription = "Einen separaten Ordner für jeden Dateieingang erstellen. Vermeidet das Überschreiben von Dateien mit demselben Namen",
        showMainMenu = "Startmenü",
        showMainMenuDescription = "Beim Start ein Menü mit verschiedenen nützlichen Optionen anzeigen (z.B. 'WiFi einschalten')",
        openFile = "Empfangene Datei öffnen",
        openFileDescription = "Anbieten, die Datei in der zugeordneten App zu öffnen, wenn eine Datei gesendet wird",
        language = "Sprache",
        showSplash = "Startbildschirm anzeigen",
        showSplashDescription = "Wenn Sie einen schnelleren Start der App wünschen, können Sie den Startbildschirm deaktivieren",
        showIP = "IP-Bildschirm anzeigen",
        showIPDescription = "Sie können auf die IP klicken, wenn sie falsch erkannt wird",
        connectFirstDevice = "Erstes gefundenes Gerät verwenden",
        connectFirstDeviceDescription = "Automatisch das erste gefundene Gerät bei der Suche auswählen",
        defaultAction = "Standardaktion",
        askDirection = "Jedes Mal fragen",
        sendDirection = "Immer senden",
        receiveDirection = "Immer empfangen",
        premiumPlacement = "Werbetyp",
        premiumBanner = "Banner",
        premiumScreen = "Zwischenanzeige",
        menuDescription = "Was möchten Sie tun?",
        menuSend = "Senden",
        menuReceive = "Empfangen",
        filesN = "Dateien hinzugefügt: %1\$d",
        units = units,
        speedUnits = speedUnits,
        timeUnits = timeUnits
    )
}
