/*
 * Builds, on each get() call, an immutable list of three ShortcutCategory messages with priorities
 * 1, 2 and 3, each holding template messages of type ShortcutUsageStats filled from fixed int
 * constants. Each template is filled field by field on its own builder and given a list of example
 * values through addExample. addTemplate then freezes it into its category. Each category is built
 * and appended only after all its templates are in. The first category holds six templates, the
 * second five and the third three, and initializerProvider is asked once before any of this.
 */
package unnamed;

/**
 * get() returns a new ImmutableList on every call; nothing is cached between calls, so every call
 * rebuilds all fourteen templates.
 */
public final class ShortcutsConfigProvider implements Provider {
    /**
     * Its get() is called at the start of every build, and the value it returns is discarded.
     */
    private final Provider initializerProvider;

    public ShortcutsConfigProvider(Provider initializerProvider) {
        this.initializerProvider = initializerProvider;
    }

    @Override
    public final Object get() {
        // Called before any message is built, so whatever get() does happens first; if it throws,
        // no list is produced.
        initializerProvider.get();
        // Categories are appended in order, so list index 0 holds priority 1, index 1 priority 2
        // and index 2 priority 3.
        ImmutableList.Builder shortcutsBuilder = ImmutableList.builder();
        // createBuilder on the default instance yields a builder for a new category; the default
        // itself is not written to.
        MessageBuilder sectionBuilder1 = ShortcutCategory.DEFAULT_INSTANCE.createBuilder();
        // An isBuilt guard comes before each group of writes: copyOnWrite gives a builder that has
        // already produced a message its own instance again, so a built message is never mutated
        // afterwards.
        if (sectionBuilder1.isBuilt) {
            sectionBuilder1.copyOnWrite();
            sectionBuilder1.isBuilt = false;
        }
        // The instance must be fetched after the guard, since copyOnWrite may have swapped it for
        // a copy.
        ShortcutCategory section1 = (ShortcutCategory) sectionBuilder1.instance;
        section1.priority = 1;
        // Two presence bits go in one step: on a fresh category (0 | 1) | 2 leaves bitField at 3,
        // marking the two category fields written here.
        section1.bitField = (section1.bitField |= 1) | 2;
        // maxCount is a fixed int constant; categories 1, 2 and 3 use three consecutive values.
        section1.maxCount = 2131886421;
        // First template of category 1; each template gets its own fresh builder, which is never
        // touched again after addTemplate builds it.
        MessageBuilder usageBuilder1 = ShortcutUsageStats.DEFAULT_INSTANCE.createBuilder();
        if (usageBuilder1.isBuilt) {
            usageBuilder1.copyOnWrite();
            usageBuilder1.isBuilt = false;
        }
        // usage1, and the usage1Second and usage1Third names below, are the builder's instance as
        // re-read after each guard; with no build in between they are the same object.
        ShortcutUsageStats usage1 = (ShortcutUsageStats) usageBuilder1.instance;
        // launchCount comes from ActivityBindings.getNumber(3); the argument differs per template
        // (3, 4, 6, 7, 8, 9 in this category), and the next line records the field with bit 1.
        usage1.launchCount = ActivityBindings.getNumber(3);
        usage1.bitField |= 1;
        // This guard repeats the one above; nothing has built usageBuilder1 yet, but the check
        // keeps each write group independent of what came before.
        if (usageBuilder1.isBuilt) {
            usageBuilder1.copyOnWrite();
            usageBuilder1.isBuilt = false;
        }
        ShortcutUsageStats usage1Second = (ShortcutUsageStats) usageBuilder1.instance;
        // The next writes chain one accumulated mask: from 1, OR 2 gives 3, OR 4 gives 7, OR 8
        // gives 15, and OR 0x40 gives 79, each bit paired with the field set beside it.
        int bits = usage1Second.bitField |= 2;
        usage1Second.tapCount = 2131886463;
        int bits1 = usage1Second.bitField = bits | 4;
        usage1Second.lastUsedTime = 2131230982;
        int bits2 = usage1Second.bitField = bits1 | 8;
        usage1Second.rankScore = 2131230923;
        // Bit 0x20 is left for the hitCount step after the examples; once it is added the mask
        // reaches 79 | 0x20 = 111.
        usage1Second.bitField = bits2 | 0x40;
        usage1Second.dismissCount = 2131886462;
        // Examples are appended to the history list in call order, so these four values sit at
        // indexes 0 to 3.
        addExample(usageBuilder1, 2131886457);
        addExample(usageBuilder1, 2131886458);
        addExample(usageBuilder1, 2131886459);
        addExample(usageBuilder1, 2131886460);
        // addExample runs the same guard inside, so after it the instance is re-read rather than
        // reusing usage1Second.
        if (usageBuilder1.isBuilt) {
            usageBuilder1.copyOnWrite();
            usageBuilder1.isBuilt = false;
        }
        ShortcutUsageStats usage1Third = (ShortcutUsageStats) usageBuilder1.instance;
        usage1Third.bitField |= 0x20;
        // hitCount is the last field of the full template shape; it pairs with bit 0x20.
        usage1Third.hitCount = 2131886461;
        // addTemplate calls build() on the template now, so every field of this template has to be
        // written before this line; a later write would go to a copy and not reach the category.
        addTemplate(sectionBuilder1, usageBuilder1);
        // Template 2 repeats template 1's shape with getNumber(4), four examples and the same
        // final mask of 111; from here on the templates vary mainly in their constants and number
        // of examples.
        MessageBuilder usageBuilder2 = ShortcutUsageStats.DEFAULT_INSTANCE.createBuilder();
        if (usageBuilder2.isBuilt) {
            usageBuilder2.copyOnWrite();
            usageBuilder2.isBuilt = false;
        }
        ShortcutUsageStats usage2 = (ShortcutUsageStats) usageBuilder2.instance;
        usage2.launchCount = ActivityBindings.getNumber(4);
        usage2.bitField |= 1;
        if (usageBuilder2.isBuilt) {
            usageBuilder2.copyOnWrite();
            usageBuilder2.isBuilt = false;
        }
        ShortcutUsageStats usage2Second = (ShortcutUsageStats) usageBuilder2.instance;
        int bits3 = usage2Second.bitField |= 2;
        usage2Second.tapCount = 2131886506;
        int bits4 = usage2Second.bitField = bits3 | 4;
        usage2Second.lastUsedTime = 2131230985;
        int bits5 = usage2Second.bitField = bits4 | 8;
        usage2Second.rankScore = 2131231000;
        usage2Second.bitField = bits5 | 0x40;
        usage2Second.dismissCount = 2131886505;
        addExample(usageBuilder2, 2131886500);
        addExample(usageBuilder2, 2131886501);
        addExample(usageBuilder2, 2131886502);
        addExample(usageBuilder2, 2131886503);
        if (usageBuilder2.isBuilt) {
            usageBuilder2.copyOnWrite();
            usageBuilder2.isBuilt = false;
        }
        ShortcutUsageStats usage2Third = (ShortcutUsageStats) usageBuilder2.instance;
        usage2Third.bitField |= 0x20;
        usage2Third.hitCount = 2131886504;
        addTemplate(sectionBuilder1, usageBuilder2);
        // Template 3: getNumber(6) and only three examples, so its history list has indexes 0 to
        // 2.
        MessageBuilder usageBuilder3 = ShortcutUsageStats.DEFAULT_INSTANCE.createBuilder();
        if (usageBuilder3.isBuilt) {
            usageBuilder3.copyOnWrite();
            usageBuilder3.isBuilt = false;
        }
        ShortcutUsageStats usage3 = (ShortcutUsageStats) usageBuilder3.instance;
        usage3.launchCount = ActivityBindings.getNumber(6);
        usage3.bitField |= 1;
        if (usageBuilder3.isBuilt) {
            usageBuilder3.copyOnWrite();
            usageBuilder3.isBuilt = false;
        }
        ShortcutUsageStats usage3Second = (ShortcutUsageStats) usageBuilder3.instance;
        int bits6 = usage3Second.bitField |= 2;
        usage3Second.tapCount = 2131886499;
        int bits7 = usage3Second.bitField = bits6 | 4;
        usage3Second.lastUsedTime = 2131230961;
        int bits8 = usage3Second.bitField = bits7 | 8;
        usage3Second.rankScore = 2131230991;
        usage3Second.bitField = bits8 | 0x40;
        usage3Second.dismissCount = 2131886488;
        addExample(usageBuilder3, 2131886495);
        addExample(usageBuilder3, 2131886496);
        addExample(usageBuilder3, 2131886497);
        if (usageBuilder3.isBuilt) {
            usageBuilder3.copyOnWrite();
            usageBuilder3.isBuilt = false;
        }
        ShortcutUsageStats usage3Third = (ShortcutUsageStats) usageBuilder3.instance;
        usage3Third.bitField |= 0x20;
        usage3Third.hitCount = 2131886498;
        addTemplate(sectionBuilder1, usageBuilder3);
        // Template 4: getNumber(7) and three examples.
        MessageBuilder usageBuilder4 = ShortcutUsageStats.DEFAULT_INSTANCE.createBuilder();
        if (usageBuilder4.isBuilt) {
            usageBuilder4.copyOnWrite();
            usageBuilder4.isBuilt = false;
        }
        ShortcutUsageStats usage4 = (ShortcutUsageStats) usageBuilder4.instance;
        usage4.launchCount = ActivityBindings.getNumber(7);
        usage4.bitField |= 1;
        if (usageBuilder4.isBuilt) {
            usageBuilder4.copyOnWrite();
            usageBuilder4.isBuilt = false;
        }
        ShortcutUsageStats usage4Second = (ShortcutUsageStats) usageBuilder4.instance;
        int bits9 = usage4Second.bitField |= 2;
        usage4Second.tapCount = 2131886474;
        int bits10 = usage4Second.bitField = bits9 | 4;
        usage4Second.lastUsedTime = 2131230965;
        int bits11 = usage4Second.bitField = bits10 | 8;
        // rankScore here and dismissCount two lines below carry the same constants that template 9
        // in category 2 uses.
        usage4Second.rankScore = 2131230899;
        usage4Second.bitField = bits11 | 0x40;
        usage4Second.dismissCount = 2131886450;
        addExample(usageBuilder4, 2131886470);
        addExample(usageBuilder4, 2131886471);
        addExample(usageBuilder4, 2131886472);
        if (usageBuilder4.isBuilt) {
            usageBuilder4.copyOnWrite();
            usageBuilder4.isBuilt = false;
        }
        ShortcutUsageStats usage4Third = (ShortcutUsageStats) usageBuilder4.instance;
        usage4Third.bitField |= 0x20;
        usage4Third.hitCount = 2131886473;
        addTemplate(sectionBuilder1, usageBuilder4);
        // Template 5: getNumber(8) with four examples.
        MessageBuilder usageBuilder5 = ShortcutUsageStats.DEFAULT_INSTANCE.createBuilder();
        if (usageBuilder5.isBuilt) {
            usageBuilder5.copyOnWrite();
            usageBuilder5.isBuilt = false;
        }
        ShortcutUsageStats usage5 = (ShortcutUsageStats) usageBuilder5.instance;
        usage5.launchCount = ActivityBindings.getNumber(8);
        usage5.bitField |= 1;
        if (usageBuilder5.isBuilt) {
            usageBuilder5.copyOnWrite();
            usageBuilder5.isBuilt = false;
        }
        ShortcutUsageStats usage5Second = (ShortcutUsageStats) usageBuilder5.instance;
        int bits12 = usage5Second.bitField |= 2;
        usage5Second.tapCount = 2131886469;
        int bits13 = usage5Second.bitField = bits12 | 4;
        usage5Second.lastUsedTime = 2131230956;
        int bits14 = usage5Second.bitField = bits13 | 8;
        usage5Second.rankScore = 2131230871;
        usage5Second.bitField = bits14 | 0x40;
        usage5Second.dismissCount = 2131886435;
        addExample(usageBuilder5, 2131886464);
        addExample(usageBuilder5, 2131886465);
        addExample(usageBuilder5, 2131886466);
        addExample(usageBuilder5, 2131886467);
        if (usageBuilder5.isBuilt) {
            usageBuilder5.copyOnWrite();
            usageBuilder5.isBuilt = false;
        }
        ShortcutUsageStats usage5Third = (ShortcutUsageStats) usageBuilder5.instance;
        usage5Third.bitField |= 0x20;
        usage5Third.hitCount = 2131886468;
        addTemplate(sectionBuilder1, usageBuilder5);
        // Template 6, the last of category 1: getNumber(9) with four examples.
        MessageBuilder usageBuilder6 = ShortcutUsageStats.DEFAULT_INSTANCE.createBuilder();
        if (usageBuilder6.isBuilt) {
            usageBuilder6.copyOnWrite();
            usageBuilder6.isBuilt = false;
        }
        ShortcutUsageStats usage6 = (ShortcutUsageStats) usageBuilder6.instance;
        usage6.launchCount = ActivityBindings.getNumber(9);
        usage6.bitField |= 1;
        if (usageBuilder6.isBuilt) {
            usageBuilder6.copyOnWrite();
            usageBuilder6.isBuilt = false;
        }
        ShortcutUsageStats usage6Second = (ShortcutUsageStats) usageBuilder6.instance;
        int bits15 = usage6Second.bitField |= 2;
        usage6Second.tapCount = 2131886486;
        int bits16 = usage6Second.bitField = bits15 | 4;
        usage6Second.lastUsedTime = 2131230937;
        int bits17 = usage6Second.bitField = bits16 | 8;
        usage6Second.rankScore = 2131230812;
        usage6Second.bitField = bits17 | 0x40;
        usage6Second.dismissCount = 2131886413;
        addExample(usageBuilder6, 2131886481);
        addExample(usageBuilder6, 2131886482);
        addExample(usageBuilder6, 2131886483);
        addExample(usageBuilder6, 2131886484);
        if (usageBuilder6.isBuilt) {
            usageBuilder6.copyOnWrite();
            usageBuilder6.isBuilt = false;
        }
        ShortcutUsageStats usage6Third = (ShortcutUsageStats) usageBuilder6.instance;
        usage6Third.bitField |= 0x20;
        usage6Third.hitCount = 2131886485;
        addTemplate(sectionBuilder1, usageBuilder6);
        // Category 1 is built only now, after its six addTemplate calls, so its settings list
        // holds templates 1 to 6 in that order.
        shortcutsBuilder.add((ShortcutCategory) sectionBuilder1.build());
        // Category 2 follows the same steps with priority 2 and its own maxCount; its presence
        // bits again come out as 3.
        MessageBuilder sectionBuilder2 = ShortcutCategory.DEFAULT_INSTANCE.createBuilder();
        if (sectionBuilder2.isBuilt) {
            sectionBuilder2.copyOnWrite();
            sectionBuilder2.isBuilt = false;
        }
        ShortcutCategory section2 = (ShortcutCategory) sectionBuilder2.instance;
        // Priority 2 matches this category's place as the second entry in the list.
        section2.priority = 2;
        section2.bitField = (section2.bitField |= 1) | 2;
        section2.maxCount = 2131886422;
        // Template 7 has a shorter shape: only launchCount, tapCount and lastUsedTime are written,
        // so its mask stops at 1 | 2 | 4 = 7, and it has no rankScore, dismissCount or hitCount.
        MessageBuilder usageBuilder7 = ShortcutUsageStats.DEFAULT_INSTANCE.createBuilder();
        if (usageBuilder7.isBuilt) {
            usageBuilder7.copyOnWrite();
            usageBuilder7.isBuilt = false;
        }
        ShortcutUsageStats usage7 = (ShortcutUsageStats) usageBuilder7.instance;
        // getNumber(5) here; the other templates of category 2 use 16, 10, 11 and 12.
        usage7.launchCount = ActivityBindings.getNumber(5);
        usage7.bitField |= 1;
        if (usageBuilder7.isBuilt) {
            usageBuilder7.copyOnWrite();
            usageBuilder7.isBuilt = false;
        }
        ShortcutUsageStats usage7Second = (ShortcutUsageStats) usageBuilder7.instance;
        int bits18 = usage7Second.bitField |= 2;
        // tapCount and lastUsedTime use the same chained-mask pattern as the full templates, cut
        // short after bit 4.
        usage7Second.tapCount = 2131886429;
        usage7Second.bitField = bits18 | 4;
        usage7Second.lastUsedTime = 2131230981;
        // Five examples, the most of any template, at history indexes 0 to 4.
        addExample(usageBuilder7, 2131886424);
        addExample(usageBuilder7, 2131886425);
        addExample(usageBuilder7, 2131886426);
        addExample(usageBuilder7, 2131886427);
        addExample(usageBuilder7, 2131886428);
        // No guard is repeated before this call because no write follows the examples; addTemplate
        // builds the template as it stands.
        addTemplate(sectionBuilder2, usageBuilder7);
        // Template 8: getNumber(16) and three examples, with the full mask of 111.
        MessageBuilder usageBuilder8 = ShortcutUsageStats.DEFAULT_INSTANCE.createBuilder();
        if (usageBuilder8.isBuilt) {
            usageBuilder8.copyOnWrite();
            usageBuilder8.isBuilt = false;
        }
        ShortcutUsageStats usage8 = (ShortcutUsageStats) usageBuilder8.instance;
        // 16 is the highest argument any template passes to getNumber.
        usage8.launchCount = ActivityBindings.getNumber(16);
        usage8.bitField |= 1;
        if (usageBuilder8.isBuilt) {
            usageBuilder8.copyOnWrite();
            usageBuilder8.isBuilt = false;
        }
        ShortcutUsageStats usage8Second = (ShortcutUsageStats) usageBuilder8.instance;
        int bits19 = usage8Second.bitField |= 2;
        usage8Second.tapCount = 2131886479;
        int bits20 = usage8Second.bitField = bits19 | 4;
        usage8Second.lastUsedTime = 2131230966;
        int bits21 = usage8Second.bitField = bits20 | 8;
        usage8Second.rankScore = 2131230890;
        usage8Second.bitField = bits21 | 0x40;
        usage8Second.dismissCount = 2131886438;
        addExample(usageBuilder8, 2131886475);
        addExample(usageBuilder8, 2131886476);
        addExample(usageBuilder8, 2131886477);
        if (usageBuilder8.isBuilt) {
            usageBuilder8.copyOnWrite();
            usageBuilder8.isBuilt = false;
        }
        ShortcutUsageStats usage8Third = (ShortcutUsageStats) usageBuilder8.instance;
        usage8Third.bitField |= 0x20;
        usage8Third.hitCount = 2131886478;
        addTemplate(sectionBuilder2, usageBuilder8);
        // Template 9: getNumber(10), four examples, and one field beyond the full shape,
        // pinnedRank.
        MessageBuilder usageBuilder9 = ShortcutUsageStats.DEFAULT_INSTANCE.createBuilder();
        if (usageBuilder9.isBuilt) {
            usageBuilder9.copyOnWrite();
            usageBuilder9.isBuilt = false;
        }
        ShortcutUsageStats usage9 = (ShortcutUsageStats) usageBuilder9.instance;
        usage9.launchCount = ActivityBindings.getNumber(10);
        usage9.bitField |= 1;
        if (usageBuilder9.isBuilt) {
            usageBuilder9.copyOnWrite();
            usageBuilder9.isBuilt = false;
        }
        ShortcutUsageStats usage9Second = (ShortcutUsageStats) usageBuilder9.instance;
        int bits22 = usage9Second.bitField |= 2;
        usage9Second.tapCount = 2131886456;
        int bits23 = usage9Second.bitField = bits22 | 4;
        usage9Second.lastUsedTime = 2131230938;
        int bits24 = usage9Second.bitField = bits23 | 8;
        usage9Second.rankScore = 2131230899;
        usage9Second.bitField = bits24 | 0x40;
        usage9Second.dismissCount = 2131886450;
        addExample(usageBuilder9, 2131886451);
        addExample(usageBuilder9, 2131886452);
        addExample(usageBuilder9, 2131886453);
        addExample(usageBuilder9, 2131886454);
        if (usageBuilder9.isBuilt) {
            usageBuilder9.copyOnWrite();
            usageBuilder9.isBuilt = false;
        }
        ShortcutUsageStats usage9Third = (ShortcutUsageStats) usageBuilder9.instance;
        // Here the mask goes on past 111: OR 0x10 for pinnedRank gives 127, every bit from 1 to
        // 0x40.
        int bits25 = usage9Third.bitField |= 0x20;
        usage9Third.hitCount = 2131886455;
        usage9Third.bitField = bits25 | 0x10;
        // pinnedRank is written only for templates 9, 12, 13 and 14; every other template leaves
        // bit 0x10 clear.
        usage9Third.pinnedRank = 2131886414;
        addTemplate(sectionBuilder2, usageBuilder9);
        // Template 10: getNumber(11), three examples, mask 111.
        MessageBuilder usageBuilder10 = ShortcutUsageStats.DEFAULT_INSTANCE.createBuilder();
        if (usageBuilder10.isBuilt) {
            usageBuilder10.copyOnWrite();
            usageBuilder10.isBuilt = false;
        }
        ShortcutUsageStats usage10 = (ShortcutUsageStats) usageBuilder10.instance;
        usage10.launchCount = ActivityBindings.getNumber(11);
        usage10.bitField |= 1;
        if (usageBuilder10.isBuilt) {
            usageBuilder10.copyOnWrite();
            usageBuilder10.isBuilt = false;
        }
        ShortcutUsageStats usage10Second = (ShortcutUsageStats) usageBuilder10.instance;
        int bits26 = usage10Second.bitField |= 2;
        usage10Second.tapCount = 2131886420;
        int bits27 = usage10Second.bitField = bits26 | 4;
        usage10Second.lastUsedTime = 2131230943;
        int bits28 = usage10Second.bitField = bits27 | 8;
        usage10Second.rankScore = 2131230827;
        usage10Second.bitField = bits28 | 0x40;
        usage10Second.dismissCount = 2131886419;
        addExample(usageBuilder10, 2131886415);
        addExample(usageBuilder10, 2131886416);
        addExample(usageBuilder10, 2131886417);
        if (usageBuilder10.isBuilt) {
            usageBuilder10.copyOnWrite();
            usageBuilder10.isBuilt = false;
        }
        ShortcutUsageStats usage10Third = (ShortcutUsageStats) usageBuilder10.instance;
        usage10Third.bitField |= 0x20;
        usage10Third.hitCount = 2131886418;
        addTemplate(sectionBuilder2, usageBuilder10);
        // Template 11, last of category 2: getNumber(12), three examples, mask 111.
        MessageBuilder usageBuilder11 = ShortcutUsageStats.DEFAULT_INSTANCE.createBuilder();
        if (usageBuilder11.isBuilt) {
            usageBuilder11.copyOnWrite();
            usageBuilder11.isBuilt = false;
        }
        ShortcutUsageStats usage11 = (ShortcutUsageStats) usageBuilder11.instance;
        usage11.launchCount = ActivityBindings.getNumber(12);
        usage11.bitField |= 1;
        if (usageBuilder11.isBuilt) {
            usageBuilder11.copyOnWrite();
            usageBuilder11.isBuilt = false;
        }
        ShortcutUsageStats usage11Second = (ShortcutUsageStats) usageBuilder11.instance;
        int bits29 = usage11Second.bitField |= 2;
        usage11Second.tapCount = 2131886434;
        int bits30 = usage11Second.bitField = bits29 | 4;
        usage11Second.lastUsedTime = 2131230959;
        int bits31 = usage11Second.bitField = bits30 | 8;
        usage11Second.rankScore = 2131230891;
        usage11Second.bitField = bits31 | 0x40;
        usage11Second.dismissCount = 2131886449;
        addExample(usageBuilder11, 2131886430);
        addExample(usageBuilder11, 2131886431);
        addExample(usageBuilder11, 2131886432);
        if (usageBuilder11.isBuilt) {
            usageBuilder11.copyOnWrite();
            usageBuilder11.isBuilt = false;
        }
        ShortcutUsageStats usage11Third = (ShortcutUsageStats) usageBuilder11.instance;
        usage11Third.bitField |= 0x20;
        usage11Third.hitCount = 2131886433;
        addTemplate(sectionBuilder2, usageBuilder11);
        // Category 2 is closed with five templates, 7 to 11, in call order.
        shortcutsBuilder.add((ShortcutCategory) sectionBuilder2.build());
        // Category 3 gets priority 3; it holds only three templates, and all three set pinnedRank.
        MessageBuilder sectionBuilder3 = ShortcutCategory.DEFAULT_INSTANCE.createBuilder();
        if (sectionBuilder3.isBuilt) {
            sectionBuilder3.copyOnWrite();
            sectionBuilder3.isBuilt = false;
        }
        ShortcutCategory section3 = (ShortcutCategory) sectionBuilder3.instance;
        section3.priority = 3;
        section3.bitField = (section3.bitField |= 1) | 2;
        section3.maxCount = 2131886423;
        // Template 12: getNumber(13), three examples, and mask 127 once pinnedRank is added.
        MessageBuilder usageBuilder12 = ShortcutUsageStats.DEFAULT_INSTANCE.createBuilder();
        if (usageBuilder12.isBuilt) {
            usageBuilder12.copyOnWrite();
            usageBuilder12.isBuilt = false;
        }
        ShortcutUsageStats usage12 = (ShortcutUsageStats) usageBuilder12.instance;
        usage12.launchCount = ActivityBindings.getNumber(13);
        usage12.bitField |= 1;
        if (usageBuilder12.isBuilt) {
            usageBuilder12.copyOnWrite();
            usageBuilder12.isBuilt = false;
        }
        ShortcutUsageStats usage12Second = (ShortcutUsageStats) usageBuilder12.instance;
        int bits32 = usage12Second.bitField |= 2;
        usage12Second.tapCount = 2131886493;
        int bits33 = usage12Second.bitField = bits32 | 4;
        usage12Second.lastUsedTime = 2131230969;
        int bits34 = usage12Second.bitField = bits33 | 8;
        usage12Second.rankScore = 2131230994;
        usage12Second.bitField = bits34 | 0x40;
        usage12Second.dismissCount = 2131886494;
        addExample(usageBuilder12, 2131886489);
        addExample(usageBuilder12, 2131886490);
        addExample(usageBuilder12, 2131886491);
        if (usageBuilder12.isBuilt) {
            usageBuilder12.copyOnWrite();
            usageBuilder12.isBuilt = false;
        }
        ShortcutUsageStats usage12Third = (ShortcutUsageStats) usageBuilder12.instance;
        int bits35 = usage12Third.bitField |= 0x20;
        usage12Third.hitCount = 2131886492;
        usage12Third.bitField = bits35 | 0x10;
        // Templates 12, 13 and 14 share this pinnedRank constant, while template 9 has a different
        // one.
        usage12Third.pinnedRank = 2131886487;
        addTemplate(sectionBuilder3, usageBuilder12);
        // Template 13: getNumber(14), three examples, mask 127.
        MessageBuilder usageBuilder13 = ShortcutUsageStats.DEFAULT_INSTANCE.createBuilder();
        if (usageBuilder13.isBuilt) {
            usageBuilder13.copyOnWrite();
            usageBuilder13.isBuilt = false;
        }
        ShortcutUsageStats usage13 = (ShortcutUsageStats) usageBuilder13.instance;
        usage13.launchCount = ActivityBindings.getNumber(14);
        usage13.bitField |= 1;
        if (usageBuilder13.isBuilt) {
            usageBuilder13.copyOnWrite();
            usageBuilder13.isBuilt = false;
        }
        ShortcutUsageStats usage13Second = (ShortcutUsageStats) usageBuilder13.instance;
        int bits36 = usage13Second.bitField |= 2;
        usage13Second.tapCount = 2131886448;
        int bits37 = usage13Second.bitField = bits36 | 4;
        usage13Second.lastUsedTime = 2131230973;
        int bits38 = usage13Second.bitField = bits37 | 8;
        usage13Second.rankScore = 2131230889;
        usage13Second.bitField = bits38 | 0x40;
        usage13Second.dismissCount = 2131886437;
        addExample(usageBuilder13, 2131886444);
        addExample(usageBuilder13, 2131886445);
        addExample(usageBuilder13, 2131886446);
        if (usageBuilder13.isBuilt) {
            usageBuilder13.copyOnWrite();
            usageBuilder13.isBuilt = false;
        }
        ShortcutUsageStats usage13Third = (ShortcutUsageStats) usageBuilder13.instance;
        int bits39 = usage13Third.bitField |= 0x20;
        usage13Third.hitCount = 2131886447;
        usage13Third.bitField = bits39 | 0x10;
        usage13Third.pinnedRank = 2131886487;
        addTemplate(sectionBuilder3, usageBuilder13);
        // Template 14: getNumber(15), three examples, mask 127.
        MessageBuilder usageBuilder14 = ShortcutUsageStats.DEFAULT_INSTANCE.createBuilder();
        if (usageBuilder14.isBuilt) {
            usageBuilder14.copyOnWrite();
            usageBuilder14.isBuilt = false;
        }
        ShortcutUsageStats usage14 = (ShortcutUsageStats) usageBuilder14.instance;
        usage14.launchCount = ActivityBindings.getNumber(15);
        // Same as bitField |= 1; the order of OR operands does not change the mask.
        usage14.bitField = 1 | usage14.bitField;
        if (usageBuilder14.isBuilt) {
            usageBuilder14.copyOnWrite();
            usageBuilder14.isBuilt = false;
        }
        ShortcutUsageStats usage14Second = (ShortcutUsageStats) usageBuilder14.instance;
        int bits40 = usage14Second.bitField |= 2;
        usage14Second.tapCount = 2131886443;
        int bits41 = usage14Second.bitField = bits40 | 4;
        usage14Second.lastUsedTime = 2131230963;
        int bits42 = usage14Second.bitField = bits41 | 8;
        usage14Second.rankScore = 2131230888;
        usage14Second.bitField = bits42 | 0x40;
        usage14Second.dismissCount = 2131886436;
        addExample(usageBuilder14, 2131886439);
        addExample(usageBuilder14, 2131886440);
        addExample(usageBuilder14, 2131886441);
        if (usageBuilder14.isBuilt) {
            usageBuilder14.copyOnWrite();
            usageBuilder14.isBuilt = false;
        }
        ShortcutUsageStats usage14Third = (ShortcutUsageStats) usageBuilder14.instance;
        int bits43 = usage14Third.bitField |= 0x20;
        usage14Third.hitCount = 2131886442;
        usage14Third.bitField = bits43 | 0x10;
        usage14Third.pinnedRank = 2131886487;
        addTemplate(sectionBuilder3, usageBuilder14);
        // Category 3 is built last and goes to list index 2.
        shortcutsBuilder.add((ShortcutCategory) sectionBuilder3.build());
        // The list is built only after all three categories are added; it holds 3 categories and
        // 14 templates in total.
        ImmutableList shortcuts = shortcutsBuilder.build();
        // The non-null check is made on the finished list before it leaves get().
        NullChecks.checkNotNull(shortcuts, "Cannot return null from a non-@Nullable @Provides method");
        return shortcuts;
    }

    /** Adds a string resource id to the template's examples. */
    private static void addExample(MessageBuilder template, int resId) {
        // Same isBuilt guard as in get(), so an example never lands in a template message that has
        // already been built.
        if (template.isBuilt) {
            template.copyOnWrite();
            template.isBuilt = false;
        }
        // The instance is re-read after the guard, as copyOnWrite can replace it.
        ShortcutUsageStats stats = (ShortcutUsageStats) template.instance;
        // history may be an unmodifiable list, such as the default instance's empty one; it is
        // replaced by a modifiable copy before the first add, and later adds on the same builder
        // skip the copy.
        if (!stats.history.isModifiable()) {
            stats.history = ProtoList.copyOf(stats.history);
        }
        stats.history.add(resId);
    }

    /** Adds the template to the category's templates. */
    private static void addTemplate(MessageBuilder category, MessageBuilder template) {
        // The guard matters here too, since a category builder is written to once per template.
        if (category.isBuilt) {
            category.copyOnWrite();
            category.isBuilt = false;
        }
        // Re-read after the guard for the same reason as in addExample.
        ShortcutCategory section = (ShortcutCategory) category.instance;
        // settings gets the same copy-before-first-add handling as history in addExample.
        if (!section.settings.isModifiable()) {
            section.settings = ProtoList.copyOf(section.settings);
        }
        // template.build() freezes the template at this moment; the category stores that built
        // message, not the builder.
        section.settings.add(template.build());
    }
}
