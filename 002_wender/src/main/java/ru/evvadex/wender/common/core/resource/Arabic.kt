package ru.evvadex.wender.common.core.resource

/**
 * Builds the Arabic table from scratch, so every call returns a new Strings with its own arrays.
 * Callers that compare or cache it should keep one instance rather than calling this repeatedly.
 */
fun arabic(): Strings {
    // Six size units, smallest first. This array is passed as sizeUnits and the next one as
    // speedUnits, so both must keep the same length and order: entry i here is entry i there with
    // "/ثانية" added. For example, "م.ب" pairs with "م.ب/ثانية".
    val sizeUnitsShort = arrayOf("ب", "ك.ب", "م.ب", "ج.ب", "ت.ب", "ب.ب")
    // Keep this array in step with sizeUnitsShort. Adding or removing a unit in only one of them
    // makes the two arrays disagree at the same index.
    val sizeUnitsPerSecondShort = arrayOf("ب/ثانية", "ك.ب/ثانية", "م.ب/ثانية", "ج.ب/ثانية", "ت.ب/ثانية", "ب.ب/ثانية")
    // Three singular nouns, shortest span first: second, minute, hour. The table has no plural or
    // dual forms, so any text built from it cannot change the noun with the count.
    val timeUnitsLong = arrayOf("ثانية", "دقيقة", "ساعة")

    // Placeholders must keep the index and type the callers supply. newVersionAvailable takes
    // %1$s, %2$d and %3$s. speed takes %1$s, sizeInTime takes %1$s and %2$s, and filesAdded takes
    // %1$d. adsDisabledForDays and failedToValidatePremiumLicense take an unindexed %d. The other
    // failed* entries and failedToSendFile take %s. The "\$" escape is needed because a bare "$"
    // starts a Kotlin string template. Positional indexes let the Arabic word order differ from
    // the argument order without swapping values. Several keys share the same text ("تم" for done,
    // finished and statusDone; "إرسال" for send and sendAction), but they are separate fields, so
    // any one can be reworded alone. scanForDevices and scanforDevices are distinct parameters,
    // and they differ here only by the trailing ellipsis. Latin names such as Wender, QR, IP and
    // WiFi Direct are embedded in right-to-left text and stay untranslated.
    return Strings(
        exit = "خروج",
        done = "تم",
        error = "خطأ",
        cancel = "إلغاء",
        delete = "حذف",
        save = "حفظ",
        adsDisabledForDays = "تم تعطيل الإعلانات لمدة %d يومًا",
        exitConfirm = "هل أنت متأكد أنك تريد الخروج؟",
        instructions = "تعليمات",
        instructionsText =
            "1. شغّل Wender على جهاز آخر لإنشاء الاتصال.\n\n" +
            " 2. سيتم الاتصال تلقائيًا بين الأجهزة. إذا واجهت مشكلات في الاتصال، حاول استخدام QR أو أدخل عنوان IP يدويًا.\n\n" +
            " 3. اختر الملفات والمجلدات التي تريد إرسالها.\n\n" +
            " 4. اضغط على 'إرسال' لبدء الإرسال. تم 🙂",
        deviceNotFound = "لم يتم العثور على الجهاز؟ امسح رمز QR أو أدخل عنوان IP يدويًا",
        chooseSelectedDeviceOption = "اختر الخيار المناسب وفقًا لما تم اختياره على جهاز الإرسال",
        scan = "مسح",
        qr = "QR",
        enterIpManually = "إدخال IP يدويًا",
        wifiDirect = "WiFi Direct",
        noQrScanningSupport = "هذا الجهاز لا يدعم مسح QR",
        wifiDirectSupportedOnAndroidOnly = "WiFi Direct مدعوم حاليًا فقط على أجهزة Android",
        noConnectionTo = "لا يوجد اتصال. يرجى الاتصال بشبكة WiFi للمتابعة",
        lightTheme = "فاتح",
        darkTheme = "داكن",
        followSystem = "حسب النظام",
        auto = "تلقائي",
        wifiRequiredTitle = "يتطلب الاتصال بشبكة WiFi لإرسال أو استقبال الملفات. يرجى الاتصال بشبكة WiFi",
        noConnectionTitle = "لا يوجد اتصال",
        readyToReceive = "جاهز لاستقبال الملفات",
        scanForDevices = "البحث عن الأجهزة",
        locationPermission =
            "هذا الإذن مطلوب لعمل التطبيق. هل تريد السماح؟",
        batteryOptimisation =
            "تم تفعيل تحسين البطارية. نوصي بشدة بتعطيله لتجنب أي انقطاع محتمل في نقل الملفات.\n" +
            "ستحتاج إلى فتح الإعدادات، والعثور على Wender، وإيقاف تحسين البطارية.\n" +
            "هل ترغب في فتح الإعدادات الآن؟",
        ignore = "تجاهل",
        loadingApp = "جارٍ التطبيق…",
        scanforDevices = "البحث عن الأجهزة…",
        pleaseStartWender = "قم بتشغيل Wender على جهاز آخر",
        connecting = "جارٍ الاتصال…",
        errorCheckingUpdates = "خطأ في التحقق من التحديثات",
        newVersionAvailable = "الإصدار الجديد %1\$s (%2\$d) متاح.\nالجديد:\n%3\$s",
        updateBtn = "تحديث",
        manualIpEntry = "إدخال IP",
        enterIpAndConnect = "أدخل عنوان IP واضغط على 'اتصال'",
        connectBtn = "اتصال",
        ipPlaceholder = "مثل 192.168.0.1",
        allowAccess = "السماح",
        permissionDeniedAccess = "تم رفض الوصول. هل ترغب في فتح الإعدادات للسماح بالوصول؟",
        openSettingsBtn = "افتح الإعدادات",
        storagePermissionRequiredSaveFiles = "يحتاج التطبيق إلى إذن الكتابة لحفظ الملفات والمجلدات المستلمة.",
        cameraPermissionRequired = "يحتاج الوصول إلى الكاميرا لمسح رموز QR.",
        bluetoothPermissionRequiredScanning = "يحتاج التطبيق إلى إذن للبحث عن الأجهزة باستخدام WiFi Direct.",
        nearbyWifiPermissionRequired = "يتطلب استخدام WiFi Direct إذن الوصول إلى الموقع.",
        accessWifiStatePermissionRequired = "يحتاج التطبيق إلى إذن لإدارة حالة WiFi لاستخدام WiFi Direct.",
        notificationPermissionRequired =
            "لكي يتمكن التطبيق من نقل الملفات في الخلفية، يحتاج إلى إذن لعرض الإشعارات. يمكنك إيقاف الإشعار لاحقًا.",
        camera = "افتح رمز QR في Wender على جهاز آخر وامسحه لإنشاء الاتصال",
        scanQrCode = "مسح رمز QR",
        invalidQr = "رمز QR غير صحيح",
        chooseFolderToSaveFiles = "اختر المجلد الذي سيتم حفظ الملفات المستلمة فيه.",
        folderBtn = "اختر المجلد",
        folder = "المجلد:",
        notAccessible = "لا يمكن استخدام هذا المجلد، يرجى اختيار مجلد آخر",
        notSelected = "لم يتم منح الإذن، يرجى اختيار مجلد آخر",
        folderSelected = "تم اختيار المجلد بنجاح",
        noFolderSelected = "لم يتم الاختيار",
        defaultFolderName = "استخدم Documents/Wender",
        betterPerformance =
            "مستحسن. هذا هو أسرع طريقة لحفظ الملفات المستلمة. " +
            "بعض أجهزة التلفزيون لا تدعم ميزة اختيار المجلدات.",
        wenderCamera = "مسح رمز QR",
        wenderCameraInstructions = "امسح رمز QR على جهاز آخر لإنشاء الاتصال",
        openCameraBtn = "افتح الكاميرا",
        settings = "الإعدادات",
        aboutApp = "حول التطبيق",
        allowUserAutoUpdatesDescription = "يمكنك مشاهدة فيديو قصير لتعطيل الإعلانات لمدة أسبوع",
        disableAds = "تعطيل الإعلانات",
        wifiDirectWarning = "WiFi Direct",
        discoveryError = "خطأ في الاكتشاف",
        connected = "متصل",
        nonetDoyouWantToRetry = "لا يوجد اتصال، هل ترغب في المحاولة مرة أخرى؟",
        update = "تحديث",
        failedToConnectToTarget = "لا يمكن الاتصال بالجهاز المحدد",
        aboutAppText = "حول التطبيق",
        appDescription = "تطبيق بسيط لنقل الملفات والمجلدات بين Android أو Windows عبر WiFi",
        feedback = "التغذية الراجعة",
        availableOnAllPlatforms =
            "تطبيقنا متاح بالفعل على iPhone وiPad وmacOS وWindows وAndroid وAndroid TV! " +
            "فقط اضغط على الزر أدناه لتنزيل الإصدار المناسب أو مشاركته مع أصدقائك.",
        wenderPromo =
            "Wender سيمكنك من تجربة سرعة عالية في النقل، حتى للملفات الكبيرة والمجلدات الكاملة. " +
            "شارك الصور، والفيديوهات، والمستندات والمزيد على الفور — بدون كابلات، فقط السرعة والراحة!",
        linkCopied = "تم نسخ الرابط بنجاح",
        chooseFiles = "اختر الملفات",
        gallery = "المعرض",
        chooseFolder = "اختر المجلد",
        addFiles = "أضف الملفات",
        deleteAll = "حذف الكل",
        send = "إرسال",
        analyzing = "جارٍ التحليل…",
        sentSuccessfully = "تم الإرسال بنجاح",
        someFilesUnreadable = "بعض الملفات غير متاحة للقراءة",
        allFilesReceived = "تم استلام جميع الملفات بنجاح",
        filesLabel = "الملفات",
        fileSize = "الحجم",
        time = "الوقت",
        speed = "السرعة: ~%1\$s",
        cancelledByUser = "تم الإلغاء بواسطة المستخدم",
        finished = "تم",
        view = "عرض",
        sizeInTime = "%1\$s في %2\$s",
        history = "التاريخ",
        historyEmpty = "ستظهر الملفات المستلمة هنا",
        clearHistoryConfirm = "مسح السجل؟",
        clear = "مسح",
        transferStatus = "حالة النقل",
        transferStatusDescription = "يتم عرضه فقط أثناء نقل أو استلام الملفات",
        waiting = "في انتظار",
        statusConnecting = "جارٍ الاتصال…",
        sending = "جارٍ الإرسال…",
        waitingToReceive = "في انتظار الاستلام…",
        receiving = "جارٍ الاستلام…",
        statusDone = "تم",
        statusError = "خطأ",
        result = "النتيجة",
        notifyOnComplete = "إشعار عند اكتمال النقل",
        failedToSendFile = "خطأ في الإرسال: %s",
        failedToStartReceiverServer = "لا يمكن بدء خادم الاستقبال: %s",
        failedToReceiveFile = "خطأ في الاستلام: %s",
        failedToValidatePremiumLicense = "لا يمكن التحقق من ترخيص النسخة المميزة (السبب %d). استخدم Wender المجاني",
        filesReceivedSuccessfully = "تم استلام الملفات بنجاح",
        fileSentSuccessfully = "تم إرسال الملفات بنجاح",
        settingsTitle = "الإعدادات",
        nightMode = "الوضع الليلي",
        dynamicColors = "الألوان الديناميكية",
        dynamicColorsDescription = "استخدام ألوان نظام التشغيل",
        receivedFilesFolder = "مجلد الملفات المستلمة",
        receivedFilesFolderDescription = "تعيين مجلد للملفات المستلمة",
        separateFolder = "مجلد منفصل لكل عملية نقل",
        separateFolderDescription =
            "إنشاء مجلد منفصل في كل مرة يتم فيها استقبال الملفات. يساعد في تجنب الكتابة فوق الملفات بنفس الأسماء",
        startMenu = "قائمة البداية",
        startMenuDescription = "عرض قائمة عند بدء التشغيل مع خيارات مفيدة (مثل 'تشغيل WiFi')",
        openReceivedFile = "فتح الملف المستلم",
        openReceivedFileDescription = "عرض فتح الملف في التطبيق المرتبط عند إرسال ملف واحد",
        language = "اللغة",
        showSplashScreen = "عرض الشاشة الافتتاحية",
        showSplashScreenDescription = "إذا كنت ترغب في تشغيل أسرع للتطبيق، يمكنك تعطيل الشاشة الافتتاحية",
        showIpScreen = "عرض شاشة IP",
        showIpScreenDescription = "يمكنك النقر على IP إذا تم تحديده بشكل غير صحيح",
        useFirstFoundDevice = "استخدام أول جهاز يتم العثور عليه",
        useFirstFoundDeviceDescription = "تحديد أول جهاز يتم العثور عليه تلقائيًا عند البحث",
        defaultAction = "الإجراء الافتراضي",
        askEveryTime = "سؤال في كل مرة",
        sendAlways = "إرسال دائمًا",
        acceptAlways = "استلام دائمًا",
        adType = "نوع الإعلان",
        banner = "لافتة",
        interstitial = "إعلاني متداخل",
        whatDoYouWantToDo = "ماذا تريد أن تفعل؟",
        sendAction = "إرسال",
        receiveAction = "استلام",
        filesAdded = "تمت إضافة الملفات: %1\$d",
        sizeUnits = sizeUnitsShort,
        speedUnits = sizeUnitsPerSecondShort,
        timeUnits = timeUnitsLong,
    )
}
