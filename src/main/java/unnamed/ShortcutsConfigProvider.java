package unnamed;

public final class ShortcutsConfigProvider implements Factory {
    private final Provider initializerProvider;

    public ShortcutsConfigProvider(Provider initializerProvider) {
        this.initializerProvider = initializerProvider;
    }

    @Override
    public final Object a() {
        ((gbt) initializerProvider).a();
        fii shortcutsBuilder = fin.j();
        fxp sectionBuilder1 = ShortcutSection.DEFAULT_INSTANCE.h();
        if (sectionBuilder1.c) {
            sectionBuilder1.b();
            sectionBuilder1.c = false;
        }
        ShortcutSection section1 = (ShortcutSection) sectionBuilder1.b;
        section1.priority = 1;
        section1.bitField = (section1.bitField |= 1) | 2;
        section1.maxCount = 2131886421;
        fxp usageBuilder1 = ShortcutUsageStats.DEFAULT_INSTANCE.h();
        if (usageBuilder1.c) {
            usageBuilder1.b();
            usageBuilder1.c = false;
        }
        ShortcutUsageStats usage1 = (ShortcutUsageStats) usageBuilder1.b;
        usage1.launchCount = feo.a(3);
        usage1.bitField |= 1;
        if (usageBuilder1.c) {
            usageBuilder1.b();
            usageBuilder1.c = false;
        }
        ShortcutUsageStats usage1Second = (ShortcutUsageStats) usageBuilder1.b;
        int bits = usage1Second.bitField |= 2;
        usage1Second.tapCount = 2131886463;
        int bits1 = usage1Second.bitField = bits | 4;
        usage1Second.lastUsedTime = 2131230982;
        int bits2 = usage1Second.bitField = bits1 | 8;
        usage1Second.rankScore = 2131230923;
        usage1Second.bitField = bits2 | 0x40;
        usage1Second.dismissCount = 2131886462;
        usageBuilder1.a(2131886457);
        usageBuilder1.a(2131886458);
        usageBuilder1.a(2131886459);
        usageBuilder1.a(2131886460);
        if (usageBuilder1.c) {
            usageBuilder1.b();
            usageBuilder1.c = false;
        }
        ShortcutUsageStats usage1Third = (ShortcutUsageStats) usageBuilder1.b;
        usage1Third.bitField |= 0x20;
        usage1Third.hitCount = 2131886461;
        sectionBuilder1.a(usageBuilder1);
        fxp usageBuilder2 = ShortcutUsageStats.DEFAULT_INSTANCE.h();
        if (usageBuilder2.c) {
            usageBuilder2.b();
            usageBuilder2.c = false;
        }
        ShortcutUsageStats usage2 = (ShortcutUsageStats) usageBuilder2.b;
        usage2.launchCount = feo.a(4);
        usage2.bitField |= 1;
        if (usageBuilder2.c) {
            usageBuilder2.b();
            usageBuilder2.c = false;
        }
        ShortcutUsageStats usage2Second = (ShortcutUsageStats) usageBuilder2.b;
        int bits3 = usage2Second.bitField |= 2;
        usage2Second.tapCount = 2131886506;
        int bits4 = usage2Second.bitField = bits3 | 4;
        usage2Second.lastUsedTime = 2131230985;
        int bits5 = usage2Second.bitField = bits4 | 8;
        usage2Second.rankScore = 2131231000;
        usage2Second.bitField = bits5 | 0x40;
        usage2Second.dismissCount = 2131886505;
        usageBuilder2.a(2131886500);
        usageBuilder2.a(2131886501);
        usageBuilder2.a(2131886502);
        usageBuilder2.a(2131886503);
        if (usageBuilder2.c) {
            usageBuilder2.b();
            usageBuilder2.c = false;
        }
        ShortcutUsageStats usage2Third = (ShortcutUsageStats) usageBuilder2.b;
        usage2Third.bitField |= 0x20;
        usage2Third.hitCount = 2131886504;
        sectionBuilder1.a(usageBuilder2);
        fxp usageBuilder3 = ShortcutUsageStats.DEFAULT_INSTANCE.h();
        if (usageBuilder3.c) {
            usageBuilder3.b();
            usageBuilder3.c = false;
        }
        ShortcutUsageStats usage3 = (ShortcutUsageStats) usageBuilder3.b;
        usage3.launchCount = feo.a(6);
        usage3.bitField |= 1;
        if (usageBuilder3.c) {
            usageBuilder3.b();
            usageBuilder3.c = false;
        }
        ShortcutUsageStats usage3Second = (ShortcutUsageStats) usageBuilder3.b;
        int bits6 = usage3Second.bitField |= 2;
        usage3Second.tapCount = 2131886499;
        int bits7 = usage3Second.bitField = bits6 | 4;
        usage3Second.lastUsedTime = 2131230961;
        int bits8 = usage3Second.bitField = bits7 | 8;
        usage3Second.rankScore = 2131230991;
        usage3Second.bitField = bits8 | 0x40;
        usage3Second.dismissCount = 2131886488;
        usageBuilder3.a(2131886495);
        usageBuilder3.a(2131886496);
        usageBuilder3.a(2131886497);
        if (usageBuilder3.c) {
            usageBuilder3.b();
            usageBuilder3.c = false;
        }
        ShortcutUsageStats usage3Third = (ShortcutUsageStats) usageBuilder3.b;
        usage3Third.bitField |= 0x20;
        usage3Third.hitCount = 2131886498;
        sectionBuilder1.a(usageBuilder3);
        fxp usageBuilder4 = ShortcutUsageStats.DEFAULT_INSTANCE.h();
        if (usageBuilder4.c) {
            usageBuilder4.b();
            usageBuilder4.c = false;
        }
        ShortcutUsageStats usage4 = (ShortcutUsageStats) usageBuilder4.b;
        usage4.launchCount = feo.a(7);
        usage4.bitField |= 1;
        if (usageBuilder4.c) {
            usageBuilder4.b();
            usageBuilder4.c = false;
        }
        ShortcutUsageStats usage4Second = (ShortcutUsageStats) usageBuilder4.b;
        int bits9 = usage4Second.bitField |= 2;
        usage4Second.tapCount = 2131886474;
        int bits10 = usage4Second.bitField = bits9 | 4;
        usage4Second.lastUsedTime = 2131230965;
        int bits11 = usage4Second.bitField = bits10 | 8;
        usage4Second.rankScore = 2131230899;
        usage4Second.bitField = bits11 | 0x40;
        usage4Second.dismissCount = 2131886450;
        usageBuilder4.a(2131886470);
        usageBuilder4.a(2131886471);
        usageBuilder4.a(2131886472);
        if (usageBuilder4.c) {
            usageBuilder4.b();
            usageBuilder4.c = false;
        }
        ShortcutUsageStats usage4Third = (ShortcutUsageStats) usageBuilder4.b;
        usage4Third.bitField |= 0x20;
        usage4Third.hitCount = 2131886473;
        sectionBuilder1.a(usageBuilder4);
        fxp usageBuilder5 = ShortcutUsageStats.DEFAULT_INSTANCE.h();
        if (usageBuilder5.c) {
            usageBuilder5.b();
            usageBuilder5.c = false;
        }
        ShortcutUsageStats usage5 = (ShortcutUsageStats) usageBuilder5.b;
        usage5.launchCount = feo.a(8);
        usage5.bitField |= 1;
        if (usageBuilder5.c) {
            usageBuilder5.b();
            usageBuilder5.c = false;
        }
        ShortcutUsageStats usage5Second = (ShortcutUsageStats) usageBuilder5.b;
        int bits12 = usage5Second.bitField |= 2;
        usage5Second.tapCount = 2131886469;
        int bits13 = usage5Second.bitField = bits12 | 4;
        usage5Second.lastUsedTime = 2131230956;
        int bits14 = usage5Second.bitField = bits13 | 8;
        usage5Second.rankScore = 2131230871;
        usage5Second.bitField = bits14 | 0x40;
        usage5Second.dismissCount = 2131886435;
        usageBuilder5.a(2131886464);
        usageBuilder5.a(2131886465);
        usageBuilder5.a(2131886466);
        usageBuilder5.a(2131886467);
        if (usageBuilder5.c) {
            usageBuilder5.b();
            usageBuilder5.c = false;
        }
        ShortcutUsageStats usage5Third = (ShortcutUsageStats) usageBuilder5.b;
        usage5Third.bitField |= 0x20;
        usage5Third.hitCount = 2131886468;
        sectionBuilder1.a(usageBuilder5);
        fxp usageBuilder6 = ShortcutUsageStats.DEFAULT_INSTANCE.h();
        if (usageBuilder6.c) {
            usageBuilder6.b();
            usageBuilder6.c = false;
        }
        ShortcutUsageStats usage6 = (ShortcutUsageStats) usageBuilder6.b;
        usage6.launchCount = feo.a(9);
        usage6.bitField |= 1;
        if (usageBuilder6.c) {
            usageBuilder6.b();
            usageBuilder6.c = false;
        }
        ShortcutUsageStats usage6Second = (ShortcutUsageStats) usageBuilder6.b;
        int bits15 = usage6Second.bitField |= 2;
        usage6Second.tapCount = 2131886486;
        int bits16 = usage6Second.bitField = bits15 | 4;
        usage6Second.lastUsedTime = 2131230937;
        int bits17 = usage6Second.bitField = bits16 | 8;
        usage6Second.rankScore = 2131230812;
        usage6Second.bitField = bits17 | 0x40;
        usage6Second.dismissCount = 2131886413;
        usageBuilder6.a(2131886481);
        usageBuilder6.a(2131886482);
        usageBuilder6.a(2131886483);
        usageBuilder6.a(2131886484);
        if (usageBuilder6.c) {
            usageBuilder6.b();
            usageBuilder6.c = false;
        }
        ShortcutUsageStats usage6Third = (ShortcutUsageStats) usageBuilder6.b;
        usage6Third.bitField |= 0x20;
        usage6Third.hitCount = 2131886485;
        sectionBuilder1.a(usageBuilder6);
        shortcutsBuilder.c((ShortcutSection) sectionBuilder1.h());
        fxp sectionBuilder2 = ShortcutSection.DEFAULT_INSTANCE.h();
        if (sectionBuilder2.c) {
            sectionBuilder2.b();
            sectionBuilder2.c = false;
        }
        ShortcutSection section2 = (ShortcutSection) sectionBuilder2.b;
        section2.priority = 2;
        section2.bitField = (section2.bitField |= 1) | 2;
        section2.maxCount = 2131886422;
        fxp usageBuilder7 = ShortcutUsageStats.DEFAULT_INSTANCE.h();
        if (usageBuilder7.c) {
            usageBuilder7.b();
            usageBuilder7.c = false;
        }
        ShortcutUsageStats usage7 = (ShortcutUsageStats) usageBuilder7.b;
        usage7.launchCount = feo.a(5);
        usage7.bitField |= 1;
        if (usageBuilder7.c) {
            usageBuilder7.b();
            usageBuilder7.c = false;
        }
        ShortcutUsageStats usage7Second = (ShortcutUsageStats) usageBuilder7.b;
        int bits18 = usage7Second.bitField |= 2;
        usage7Second.tapCount = 2131886429;
        usage7Second.bitField = bits18 | 4;
        usage7Second.lastUsedTime = 2131230981;
        usageBuilder7.a(2131886424);
        usageBuilder7.a(2131886425);
        usageBuilder7.a(2131886426);
        usageBuilder7.a(2131886427);
        usageBuilder7.a(2131886428);
        sectionBuilder2.a(usageBuilder7);
        fxp usageBuilder8 = ShortcutUsageStats.DEFAULT_INSTANCE.h();
        if (usageBuilder8.c) {
            usageBuilder8.b();
            usageBuilder8.c = false;
        }
        ShortcutUsageStats usage8 = (ShortcutUsageStats) usageBuilder8.b;
        usage8.launchCount = feo.a(16);
        usage8.bitField |= 1;
        if (usageBuilder8.c) {
            usageBuilder8.b();
            usageBuilder8.c = false;
        }
        ShortcutUsageStats usage8Second = (ShortcutUsageStats) usageBuilder8.b;
        int bits19 = usage8Second.bitField |= 2;
        usage8Second.tapCount = 2131886479;
        int bits20 = usage8Second.bitField = bits19 | 4;
        usage8Second.lastUsedTime = 2131230966;
        int bits21 = usage8Second.bitField = bits20 | 8;
        usage8Second.rankScore = 2131230890;
        usage8Second.bitField = bits21 | 0x40;
        usage8Second.dismissCount = 2131886438;
        usageBuilder8.a(2131886475);
        usageBuilder8.a(2131886476);
        usageBuilder8.a(2131886477);
        if (usageBuilder8.c) {
            usageBuilder8.b();
            usageBuilder8.c = false;
        }
        ShortcutUsageStats usage8Third = (ShortcutUsageStats) usageBuilder8.b;
        usage8Third.bitField |= 0x20;
        usage8Third.hitCount = 2131886478;
        sectionBuilder2.a(usageBuilder8);
        fxp usageBuilder9 = ShortcutUsageStats.DEFAULT_INSTANCE.h();
        if (usageBuilder9.c) {
            usageBuilder9.b();
            usageBuilder9.c = false;
        }
        ShortcutUsageStats usage9 = (ShortcutUsageStats) usageBuilder9.b;
        usage9.launchCount = feo.a(10);
        usage9.bitField |= 1;
        if (usageBuilder9.c) {
            usageBuilder9.b();
            usageBuilder9.c = false;
        }
        ShortcutUsageStats usage9Second = (ShortcutUsageStats) usageBuilder9.b;
        int bits22 = usage9Second.bitField |= 2;
        usage9Second.tapCount = 2131886456;
        int bits23 = usage9Second.bitField = bits22 | 4;
        usage9Second.lastUsedTime = 2131230938;
        int bits24 = usage9Second.bitField = bits23 | 8;
        usage9Second.rankScore = 2131230899;
        usage9Second.bitField = bits24 | 0x40;
        usage9Second.dismissCount = 2131886450;
        usageBuilder9.a(2131886451);
        usageBuilder9.a(2131886452);
        usageBuilder9.a(2131886453);
        usageBuilder9.a(2131886454);
        if (usageBuilder9.c) {
            usageBuilder9.b();
            usageBuilder9.c = false;
        }
        ShortcutUsageStats usage9Third = (ShortcutUsageStats) usageBuilder9.b;
        int bits25 = usage9Third.bitField |= 0x20;
        usage9Third.hitCount = 2131886455;
        usage9Third.bitField = bits25 | 0x10;
        usage9Third.pinnedRank = 2131886414;
        sectionBuilder2.a(usageBuilder9);
        fxp usageBuilder10 = ShortcutUsageStats.DEFAULT_INSTANCE.h();
        if (usageBuilder10.c) {
            usageBuilder10.b();
            usageBuilder10.c = false;
        }
        ShortcutUsageStats usage10 = (ShortcutUsageStats) usageBuilder10.b;
        usage10.launchCount = feo.a(11);
        usage10.bitField |= 1;
        if (usageBuilder10.c) {
            usageBuilder10.b();
            usageBuilder10.c = false;
        }
        ShortcutUsageStats usage10Second = (ShortcutUsageStats) usageBuilder10.b;
        int bits26 = usage10Second.bitField |= 2;
        usage10Second.tapCount = 2131886420;
        int bits27 = usage10Second.bitField = bits26 | 4;
        usage10Second.lastUsedTime = 2131230943;
        int bits28 = usage10Second.bitField = bits27 | 8;
        usage10Second.rankScore = 2131230827;
        usage10Second.bitField = bits28 | 0x40;
        usage10Second.dismissCount = 2131886419;
        usageBuilder10.a(2131886415);
        usageBuilder10.a(2131886416);
        usageBuilder10.a(2131886417);
        if (usageBuilder10.c) {
            usageBuilder10.b();
            usageBuilder10.c = false;
        }
        ShortcutUsageStats usage10Third = (ShortcutUsageStats) usageBuilder10.b;
        usage10Third.bitField |= 0x20;
        usage10Third.hitCount = 2131886418;
        sectionBuilder2.a(usageBuilder10);
        fxp usageBuilder11 = ShortcutUsageStats.DEFAULT_INSTANCE.h();
        if (usageBuilder11.c) {
            usageBuilder11.b();
            usageBuilder11.c = false;
        }
        ShortcutUsageStats usage11 = (ShortcutUsageStats) usageBuilder11.b;
        usage11.launchCount = feo.a(12);
        usage11.bitField |= 1;
        if (usageBuilder11.c) {
            usageBuilder11.b();
            usageBuilder11.c = false;
        }
        ShortcutUsageStats usage11Second = (ShortcutUsageStats) usageBuilder11.b;
        int bits29 = usage11Second.bitField |= 2;
        usage11Second.tapCount = 2131886434;
        int bits30 = usage11Second.bitField = bits29 | 4;
        usage11Second.lastUsedTime = 2131230959;
        int bits31 = usage11Second.bitField = bits30 | 8;
        usage11Second.rankScore = 2131230891;
        usage11Second.bitField = bits31 | 0x40;
        usage11Second.dismissCount = 2131886449;
        usageBuilder11.a(2131886430);
        usageBuilder11.a(2131886431);
        usageBuilder11.a(2131886432);
        if (usageBuilder11.c) {
            usageBuilder11.b();
            usageBuilder11.c = false;
        }
        ShortcutUsageStats usage11Third = (ShortcutUsageStats) usageBuilder11.b;
        usage11Third.bitField |= 0x20;
        usage11Third.hitCount = 2131886433;
        sectionBuilder2.a(usageBuilder11);
        shortcutsBuilder.c((ShortcutSection) sectionBuilder2.h());
        fxp sectionBuilder3 = ShortcutSection.DEFAULT_INSTANCE.h();
        if (sectionBuilder3.c) {
            sectionBuilder3.b();
            sectionBuilder3.c = false;
        }
        ShortcutSection section3 = (ShortcutSection) sectionBuilder3.b;
        section3.priority = 3;
        section3.bitField = (section3.bitField |= 1) | 2;
        section3.maxCount = 2131886423;
        fxp usageBuilder12 = ShortcutUsageStats.DEFAULT_INSTANCE.h();
        if (usageBuilder12.c) {
            usageBuilder12.b();
            usageBuilder12.c = false;
        }
        ShortcutUsageStats usage12 = (ShortcutUsageStats) usageBuilder12.b;
        usage12.launchCount = feo.a(13);
        usage12.bitField |= 1;
        if (usageBuilder12.c) {
            usageBuilder12.b();
            usageBuilder12.c = false;
        }
        ShortcutUsageStats usage12Second = (ShortcutUsageStats) usageBuilder12.b;
        int bits32 = usage12Second.bitField |= 2;
        usage12Second.tapCount = 2131886493;
        int bits33 = usage12Second.bitField = bits32 | 4;
        usage12Second.lastUsedTime = 2131230969;
        int bits34 = usage12Second.bitField = bits33 | 8;
        usage12Second.rankScore = 2131230994;
        usage12Second.bitField = bits34 | 0x40;
        usage12Second.dismissCount = 2131886494;
        usageBuilder12.a(2131886489);
        usageBuilder12.a(2131886490);
        usageBuilder12.a(2131886491);
        if (usageBuilder12.c) {
            usageBuilder12.b();
            usageBuilder12.c = false;
        }
        ShortcutUsageStats usage12Third = (ShortcutUsageStats) usageBuilder12.b;
        int bits35 = usage12Third.bitField |= 0x20;
        usage12Third.hitCount = 2131886492;
        usage12Third.bitField = bits35 | 0x10;
        usage12Third.pinnedRank = 2131886487;
        sectionBuilder3.a(usageBuilder12);
        fxp usageBuilder13 = ShortcutUsageStats.DEFAULT_INSTANCE.h();
        if (usageBuilder13.c) {
            usageBuilder13.b();
            usageBuilder13.c = false;
        }
        ShortcutUsageStats usage13 = (ShortcutUsageStats) usageBuilder13.b;
        usage13.launchCount = feo.a(14);
        usage13.bitField |= 1;
        if (usageBuilder13.c) {
            usageBuilder13.b();
            usageBuilder13.c = false;
        }
        ShortcutUsageStats usage13Second = (ShortcutUsageStats) usageBuilder13.b;
        int bits36 = usage13Second.bitField |= 2;
        usage13Second.tapCount = 2131886448;
        int bits37 = usage13Second.bitField = bits36 | 4;
        usage13Second.lastUsedTime = 2131230973;
        int bits38 = usage13Second.bitField = bits37 | 8;
        usage13Second.rankScore = 2131230889;
        usage13Second.bitField = bits38 | 0x40;
        usage13Second.dismissCount = 2131886437;
        usageBuilder13.a(2131886444);
        usageBuilder13.a(2131886445);
        usageBuilder13.a(2131886446);
        if (usageBuilder13.c) {
            usageBuilder13.b();
            usageBuilder13.c = false;
        }
        ShortcutUsageStats usage13Third = (ShortcutUsageStats) usageBuilder13.b;
        int bits39 = usage13Third.bitField |= 0x20;
        usage13Third.hitCount = 2131886447;
        usage13Third.bitField = bits39 | 0x10;
        usage13Third.pinnedRank = 2131886487;
        sectionBuilder3.a(usageBuilder13);
        fxp usageBuilder14 = ShortcutUsageStats.DEFAULT_INSTANCE.h();
        if (usageBuilder14.c) {
            usageBuilder14.b();
            usageBuilder14.c = false;
        }
        ShortcutUsageStats usage14 = (ShortcutUsageStats) usageBuilder14.b;
        usage14.launchCount = feo.a(15);
        usage14.bitField = 1 | usage14.bitField;
        if (usageBuilder14.c) {
            usageBuilder14.b();
            usageBuilder14.c = false;
        }
        ShortcutUsageStats usage14Second = (ShortcutUsageStats) usageBuilder14.b;
        int bits40 = usage14Second.bitField |= 2;
        usage14Second.tapCount = 2131886443;
        int bits41 = usage14Second.bitField = bits40 | 4;
        usage14Second.lastUsedTime = 2131230963;
        int bits42 = usage14Second.bitField = bits41 | 8;
        usage14Second.rankScore = 2131230888;
        usage14Second.bitField = bits42 | 0x40;
        usage14Second.dismissCount = 2131886436;
        usageBuilder14.a(2131886439);
        usageBuilder14.a(2131886440);
        usageBuilder14.a(2131886441);
        if (usageBuilder14.c) {
            usageBuilder14.b();
            usageBuilder14.c = false;
        }
        ShortcutUsageStats usage14Third = (ShortcutUsageStats) usageBuilder14.b;
        int bits43 = usage14Third.bitField |= 0x20;
        usage14Third.hitCount = 2131886442;
        usage14Third.bitField = bits43 | 0x10;
        usage14Third.pinnedRank = 2131886487;
        sectionBuilder3.a(usageBuilder14);
        shortcutsBuilder.c((ShortcutSection) sectionBuilder3.h());
        fin shortcuts = shortcutsBuilder.a();
        gfv.a(shortcuts, "Cannot return null from a non-@Nullable @Provides method");
        return shortcuts;
    }
}
