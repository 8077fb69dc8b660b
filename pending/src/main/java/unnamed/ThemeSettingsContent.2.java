package unnamed;

import android.content.Context;

import java.util.ArrayList;

/**
 * Composable body for the theme settings screen; it branches on the value of themeStateFlow and
 * draws a different set of buttons and sheets for each case.
 */
public final class ThemeSettingsContent implements ComposableFunctionN {
    public final boolean enabled;
    public final Context context;
    public final Function0 onImport;
    public final ShelfRepository themeCodeState;
    public final Function1 shareCallback;
    public final MutableState2 themeStateFlow;
    public final ActionHandler2 themeStateHolder;
    public final MutableState2 showDialogState;
    public final MutableState2 shareState;
    public final MutableState2 manualAddState;
    public final MutableState2 detailState;
    public final MutableState2 deleteState;
    public final MutableState2 editState;
    public final MutableState2 copyState;

    public ThemeSettingsContent(boolean enabled, Context context, Function0 onImport,
                                ShelfRepository themeCodeState, Function1 shareCallback,
                                MutableState2 themeStateFlow, ActionHandler2 themeStateHolder,
                                MutableState2 showDialogState, MutableState2 shareState,
                                MutableState2 manualAddState, MutableState2 detailState,
                                MutableState2 deleteState, MutableState2 editState,
                                MutableState2 copyState) {
        this.enabled = enabled;
        this.context = context;
        this.onImport = onImport;
        this.themeCodeState = themeCodeState;
        this.shareCallback = shareCallback;
        this.themeStateFlow = themeStateFlow;
        this.themeStateHolder = themeStateHolder;
        this.showDialogState = showDialogState;
        this.shareState = shareState;
        this.manualAddState = manualAddState;
        this.detailState = detailState;
        this.deleteState = deleteState;
        this.editState = editState;
        this.copyState = copyState;
    }

    @Override
    public final Object invoke(Object scope, Object composer, Object flags) {
        Context ctx = context;
        ShelfRepository repo = themeCodeState;
        ComposerKey empty = ComposerEmpty.EMPTY;
        Alignments nodeFactory = LayoutNodes.nodeFactory;

        ComposeScope composeScope = (ComposeScope) scope;
        Composer composer2 = (Composer) composer;
        Alignment alignment = ComposeKeys.centerAlignment;
        int flagValue = ((Integer) flags).intValue();
        composeScope.getClass();

        // Bit 0 of flags and the (flags & 17) != 16 test decide whether this pass must run; when
        // shouldSkip returns false the group is skipped and the earlier output is kept.
        if (!composer2.shouldSkip(flagValue & 1, (flagValue & 17) != 16)) {
            composer2.skipToGroupEnd();
            return Unit.INSTANCE;
        }

        // The theme state is read once at the top and every branch below uses that single value,
        // so all branches in one pass see the same state.
        ThemeDetailSource currentDetail = (ThemeDetailSource) themeStateFlow.getValue();
        // NONE is the list view: an icon button opens an action sheet offering import, paste and
        // manual add.
        if (CoreUtils.areEqual(currentDetail, ThemeDetailSources.NONE)) {
            // Each branch starts its group with a different constant key, so the composer never
            // reuses the slots of one branch for another; the keys must stay distinct.
            composer2.startRestartGroup(-424377762);
            MeasurePolicy policy1 = BoxMeasure.measure(alignment, false);
            int hash = Long.hashCode(composer2.compositionKey);
            CompositionLocals locals1 = composer2.currentLocals();
            Modifier3 mod1 = TextToolbarStrings.applyModifier(composer2, Modifier2.Instance);
            Theme2 theme2 = Theme2.INSTANCE;
            theme2.getClass();
            ComposeKey hashKey = ComposeKeys.hashKey;
            ComposeKey localsKey = ComposeKeys.localsKey;
            ComposeKey modifierKey = ComposeKeys.modifierKey;
            ComposeKey measurePolicyKey = ComposeKeys.measurePolicyKey;
            // The box node is created when the composer is inserting and reused otherwise; the
            // measure policy, locals, hash and modifier are then updated in that fixed order.
            composer2.startNode();
            if (composer2.inserting) {
                composer2.createNode(nodeFactory);
            } else {
                composer2.useNode();
            }
            ComposerHelpers.updateIfChanged(measurePolicyKey, composer2, policy1);
            ComposerHelpers.updateIfChanged(localsKey, composer2, locals1);
            CompositionHashes.setComposeHash(hash, composer2, hashKey, composer2);
            ComposerHelpers.updateIfChanged(modifierKey, composer2, mod1);
            // Slots are read by nextSlot in strict call order, so adding, removing or reordering a
            // remembered value moves every later slot in this group.
            Object dialogSlot = composer2.nextSlot();
            // A setter that captures only showDialogState is built once, when the slot is still
            // empty, and kept for later passes.
            if (dialogSlot == empty) {
                ValueSetter setter = new ValueSetter(showDialogState, 13);
                composer2.updateValue(setter);
                dialogSlot = setter;
            }
            TextToolbarStrings.IconButton((Function0) dialogSlot, null, false, null, null,
                    Launch.defaultContent, composer2, 1572870, 62);
            boolean dialogOpen = ((Boolean) showDialogState.getValue()).booleanValue();
            Object dialogDismissSlot = composer2.nextSlot();
            if (dialogDismissSlot == empty) {
                ValueSetter setter = new ValueSetter(showDialogState, 15);
                composer2.updateValue(setter);
                dialogDismissSlot = setter;
            }
            Function0 dialogDismiss = (Function0) dialogDismissSlot;

            // The icon is built the first time it is needed and then stored in a static field, so
            // every later pass and instance reuses the same vector.
            ImageVector fileOpenIcon = IconCache.fileOpenIcon;
            if (fileOpenIcon == null) {
                ImageVectorBuilder builder = new ImageVectorBuilder("Outlined.FileOpen", 24.0f, 24.0f, 24.0f, 24.0f, 0L, 0, false, 96);
                int solidColor = Defaults.DEFAULT_FILL;
                SolidColor solidColor2 = new SolidColor(ColorValue2.black);
                PathBuilder pb = new PathBuilder((byte) 0, 2);
                pb.moveTo(15.0f, 22.0f);
                pb.horizontalLineTo(6.0f);
                pb.curveToRelative(-1.1f, 0.0f, -2.0f, -0.9f, -2.0f, -2.0f);
                pb.verticalLineTo(4.0f);
                pb.curveToRelative(0.0f, -1.1f, 0.9f, -2.0f, 2.0f, -2.0f);
                pb.horizontalLineToRelative(8.0f);
                pb.lineToRelative(6.0f, 6.0f);
                pb.verticalLineToRelative(6.0f);
                pb.horizontalLineToRelative(-2.0f);
                pb.verticalLineTo(9.0f);
                pb.horizontalLineToRelative(-5.0f);
                pb.verticalLineTo(4.0f);
                pb.horizontalLineTo(6.0f);
                pb.verticalLineToRelative(16.0f);
                pb.horizontalLineToRelative(9.0f);
                pb.verticalLineTo(22.0f);
                pb.close();
                pb.moveTo(19.0f, 21.66f);
                pb.lineToRelative(0.0f, -2.24f);
                pb.lineToRelative(2.95f, 2.95f);
                pb.lineToRelative(1.41f, -1.41f);
                pb.lineTo(20.41f, 18.0f);
                pb.horizontalLineToRelative(2.24f);
                pb.verticalLineToRelative(-2.0f);
                pb.horizontalLineTo(17.0f);
                pb.verticalLineToRelative(5.66f);
                pb.horizontalLineTo(19.0f);
                pb.close();
                ImageVectorBuilder.addPath(builder, pb.nodes, 0, solidColor2);
                fileOpenIcon = builder.build();
                IconCache.fileOpenIcon = fileOpenIcon;
            }

            // The import action is rebuilt only when themeStateHolder changes, so the action
            // always holds the current holder.
            boolean importChanged = composer2.changedValue(themeStateHolder);
            Object importSlot = composer2.nextSlot();
            if (importChanged || importSlot == empty) {
                LaunchAction launchAction = new LaunchAction(themeStateHolder, 1);
                composer2.updateValue(launchAction);
                importSlot = launchAction;
            }
            Function0 importAction = (Function0) importSlot;
            ActionItem importItem = new ActionItem("导入", fileOpenIcon, false, importAction);

            ImageVector pasteIcon = MathUtil.pasteIcon;
            if (pasteIcon == null) {
                ImageVectorBuilder builder2 = new ImageVectorBuilder("Outlined.ContentPaste", 24.0f, 24.0f, 24.0f, 24.0f, 0L, 0, false, 96);
                int solidColor3 = Defaults.DEFAULT_FILL;
                SolidColor sc3 = new SolidColor(ColorValue2.black);
                PathBuilder pb2 = new PathBuilder((byte) 0, 2);
                pb2.moveTo(19.0f, 2.0f);
                pb2.horizontalLineToRelative(-4.18f);
                pb2.curveTo(14.4f, 0.84f, 13.3f, 0.0f, 12.0f, 0.0f);
                pb2.reflectiveCurveTo(9.6f, 0.84f, 9.18f, 2.0f);
                pb2.lineTo(5.0f, 2.0f);
                pb2.curveToRelative(-1.1f, 0.0f, -2.0f, 0.9f, -2.0f, 2.0f);
                pb2.verticalLineToRelative(16.0f);
                pb2.curveToRelative(0.0f, 1.1f, 0.9f, 2.0f, 2.0f, 2.0f);
                pb2.horizontalLineToRelative(14.0f);
                pb2.curveToRelative(1.1f, 0.0f, 2.0f, -0.9f, 2.0f, -2.0f);
                pb2.lineTo(21.0f, 4.0f);
                pb2.curveToRelative(0.0f, -1.1f, -0.9f, -2.0f, -2.0f, -2.0f);
                pb2.close();
                pb2.moveTo(12.0f, 2.0f);
                pb2.curveToRelative(0.55f, 0.0f, 1.0f, 0.45f, 1.0f, 1.0f);
                pb2.reflectiveCurveToRelative(-0.45f, 1.0f, -1.0f, 1.0f);
                pb2.reflectiveCurveToRelative(-1.0f, -0.45f, -1.0f, -1.0f);
                pb2.reflectiveCurveToRelative(0.45f, -1.0f, 1.0f, -1.0f);
                pb2.close();
                pb2.moveTo(19.0f, 20.0f);
                pb2.lineTo(5.0f, 20.0f);
                pb2.lineTo(5.0f, 4.0f);
                pb2.horizontalLineToRelative(2.0f);
                pb2.verticalLineToRelative(3.0f);
                pb2.horizontalLineToRelative(10.0f);
                pb2.lineTo(17.0f, 4.0f);
                pb2.horizontalLineToRelative(2.0f);
                pb2.verticalLineToRelative(16.0f);
                pb2.close();
                ImageVectorBuilder.addPath(builder2, pb2.nodes, 0, sc3);
                pasteIcon = builder2.build();
                MathUtil.pasteIcon = pasteIcon;
            }

            // Both values are checked with the non-short-circuit | so each changedValue call
            // always runs; the composer expects every one of these calls on each pass.
            boolean pasteChanged = composer2.changedValue(ctx) | composer2.changedValue(repo);
            Object pasteSlot = composer2.nextSlot();
            if (pasteChanged || pasteSlot == empty) {
                ActionDispatcher2 dispatcher2 = new ActionDispatcher2(ctx, repo, shareState, themeStateFlow, 20);
                composer2.updateValue(dispatcher2);
                pasteSlot = dispatcher2;
            }
            Function0 pasteAction = (Function0) pasteSlot;
            ActionItem pasteItem = new ActionItem("粘贴主题码", pasteIcon, false, pasteAction);

            ImageVector addIcon = SliderComponents.addIcon();
            Object addSlot = composer2.nextSlot();
            if (addSlot == empty) {
                ValueSetter setter2 = new ValueSetter(manualAddState, 16);
                composer2.updateValue(setter2);
                addSlot = setter2;
            }
            ActionItem addItem = new ActionItem("手动增加", addIcon, false, (Function0) addSlot);
            // The action sheet shows while dialogOpen is true and closes through dialogDismiss;
            // the items appear in the order import, paste, manual add.
            BlurUtils.actionSheet(dialogOpen, dialogDismiss, Launch.listOf(new ActionItem[]{importItem, pasteItem, addItem}),
                    null, null, composer2, 48, 24);
            composer2.endGroup(true);
            composer2.endGroup(false);
            return Unit.INSTANCE;
        }

        // ImportSuccess shows the details of one theme: a detail sheet with edit, copy and delete
        // actions, plus a second button whose sheet offers three ways to share.
        if (currentDetail instanceof ImportSuccess) {
            composer2.startRestartGroup(-268640685);
            MeasurePolicy policy2 = BoxMeasure.measure(alignment, false);
            int hash2 = Long.hashCode(composer2.compositionKey);
            CompositionLocals locals2 = composer2.currentLocals();
            Modifier3 mod2 = TextToolbarStrings.applyModifier(composer2, Modifier2.Instance);
            Theme2 theme3 = Theme2.INSTANCE;
            theme3.getClass();
            ComposeKey hashKey2 = ComposeKeys.hashKey;
            ComposeKey localsKey2 = ComposeKeys.localsKey;
            ComposeKey modifierKey2 = ComposeKeys.modifierKey;
            ComposeKey measurePolicyKey2 = ComposeKeys.measurePolicyKey;
            composer2.startNode();
            if (composer2.inserting) {
                composer2.createNode(nodeFactory);
            } else {
                composer2.useNode();
            }
            ComposerHelpers.updateIfChanged(measurePolicyKey2, composer2, policy2);
            ComposerHelpers.updateIfChanged(localsKey2, composer2, locals2);
            CompositionHashes.setComposeHash(hash2, composer2, hashKey2, composer2);
            ComposerHelpers.updateIfChanged(modifierKey2, composer2, mod2);

            boolean detailChanged = composer2.changedValue(currentDetail);
            Object showDetailSlot = composer2.nextSlot();
            if (detailChanged || showDetailSlot == empty) {
                ThemeActionLambda action = new ThemeActionLambda((ImportSuccess) currentDetail, detailState, 1);
                composer2.updateValue(action);
                showDetailSlot = action;
            }
            TextToolbarStrings.IconButton((Function0) showDetailSlot, null, false, null, null,
                    Launch.detailContent, composer2, 1572864, 62);

            // The detail sheet is visible only while detailState holds a non-null value.
            boolean hasDetail = detailState.getValue() != null;
            ImportedBook detailTheme = ((ImportSuccess) currentDetail).theme;
            String title = detailTheme.name;
            String author = InlineHelpers.concat("作者：", detailTheme.author);
            String version = LogBuilderKt.withPrefix(detailTheme.version, "版本：");
            // take(10) keeps at most the first ten characters of each timestamp; a shorter string
            // is kept whole.
            String createTime = "创建：".concat(StringExt.take(10, detailTheme.createdAt));
            String updateTime = "更新：".concat(StringExt.take(10, detailTheme.updatedAt));
            String rawInfo = detailTheme.description;
            Iterable infoList = Launch.listOf(new String[]{author, version, createTime, updateTime, rawInfo});

            // Blank lines are dropped before joining, so a theme with only a name and a
            // description gets a two-line subtitle, for example.
            ArrayList filtered = new ArrayList();
            for (Object tmp : infoList) {
                if (!StringExt.isBlank((String) tmp)) {
                    filtered.add(tmp);
                }
            }
            String subtitle = CollectionHelpers.joinToString(filtered, "\n", null, null, null, 62);

            composer2.startRestartGroup(15341267);
            MutableListBuilder actionsResult = Launch.newMutableList();

            ImageVector editIcon = IconCache.edit();
            boolean editChanged = composer2.changedValue(currentDetail);
            Object editSlot = composer2.nextSlot();
            if (editChanged || editSlot == empty) {
                ThemeActionLambda editAction = new ThemeActionLambda((ImportSuccess) currentDetail, themeStateFlow, 2);
                composer2.updateValue(editAction);
                editSlot = editAction;
            }
            actionsResult.add(new ActionItem("编辑", editIcon, false, (Function0) editSlot));

            ImageVector copyIcon = CoreUtils.copyIcon();
            boolean copyChanged = composer2.changedValue(themeCodeState) | composer2.changedValue(currentDetail) | composer2.changedValue(ctx);
            Object copySlot = composer2.nextSlot();
            if (copyChanged || copySlot == empty) {
                ShelfRepository repo3 = themeCodeState;
                Object detailArg = currentDetail;
                Context ctx3 = ctx;
                MultiActionTask copyTask = new MultiActionTask(repo3, (ImportSuccess) detailArg, ctx3, shareState, themeStateFlow, 13);
                composer2.updateValue(copyTask);
                copySlot = copyTask;
            }
            actionsResult.add(new ActionItem("复制", copyIcon, false, (Function0) copySlot));

            // The ids classic-mint and e-ink get no delete action. The else branch still opens a
            // group under its own key so the group structure stays balanced.
            if (!ArraySets.setOf(new String[]{"classic-mint", "e-ink"}).contains(detailTheme.id)) {
                composer2.startRestartGroup(-194248700);
                ImageVector deleteIcon = Launch.deleteIcon();
                boolean deleteChanged = composer2.changedValue(currentDetail);
                Object deleteSlot = composer2.nextSlot();
                if (deleteChanged || deleteSlot == empty) {
                    ThemeActionLambda deleteAction = new ThemeActionLambda((ImportSuccess) currentDetail, deleteState, 3);
                    composer2.updateValue(deleteAction);
                    deleteSlot = deleteAction;
                }
                // Delete is the only action created with the true flag.
                actionsResult.add(new ActionItem("删除", deleteIcon, true, (Function0) deleteSlot));
            } else {
                composer2.startRestartGroup(-1740602564);
            }
            composer2.endGroup(false);

            MutableListBuilder actionsList = Launch.buildList(actionsResult);
            // This ends the group opened at 15341267, which wraps the building of the action list.
            composer2.endGroup(false);
            Object closeDetailSlot = composer2.nextSlot();
            if (closeDetailSlot == empty) {
                ValueSetter closeSetter = new ValueSetter(detailState, 17);
                composer2.updateValue(closeSetter);
                closeDetailSlot = closeSetter;
            }
            BlurUtils.actionSheet(hasDetail, (Function0) closeDetailSlot, actionsList, title, subtitle, composer2, 48, 0);
            // This closes the first box node. The share button that follows is placed in a second
            // box node beside it.
            composer2.endGroup(true);

            MeasurePolicy policy3 = BoxMeasure.measure(alignment, false);
            int hash3 = Long.hashCode(composer2.compositionKey);
            CompositionLocals locals3 = composer2.currentLocals();
            Modifier3 mod3 = TextToolbarStrings.applyModifier(composer2, Modifier2.Instance);
            Theme2 theme4 = Theme2.INSTANCE;
            theme4.getClass();
            ComposeKey hashKey3 = ComposeKeys.hashKey;
            ComposeKey localsKey3 = ComposeKeys.localsKey;
            ComposeKey modifierKey3 = ComposeKeys.modifierKey;
            ComposeKey measurePolicyKey3 = ComposeKeys.measurePolicyKey;
            composer2.startNode();
            if (composer2.inserting) {
                composer2.createNode(nodeFactory);
            } else {
                composer2.useNode();
            }
            ComposerHelpers.updateIfChanged(measurePolicyKey3, composer2, policy3);
            ComposerHelpers.updateIfChanged(localsKey3, composer2, locals3);
            CompositionHashes.setComposeHash(hash3, composer2, hashKey3, composer2);
            ComposerHelpers.updateIfChanged(modifierKey3, composer2, mod3);

            boolean shareChanged = composer2.changedValue(currentDetail);
            Object shareSlot = composer2.nextSlot();
            if (shareChanged || shareSlot == empty) {
                // The share button writes to editState, and that value being non-null is what
                // opens the share sheet.
                ThemeActionLambda shareAction = new ThemeActionLambda((ImportSuccess) currentDetail, editState, 0);
                composer2.updateValue(shareAction);
                shareSlot = shareAction;
            }
            TextToolbarStrings.IconButton((Function0) shareSlot, null, false, null, null,
                    Launch.shareContent, composer2, 1572864, 62);

            boolean sheetOpen = editState.getValue() != null;
            Object closeShareSlot = composer2.nextSlot();
            if (closeShareSlot == empty) {
                ValueSetter closeShareSetter = new ValueSetter(editState, 14);
                composer2.updateValue(closeShareSetter);
                closeShareSlot = closeShareSetter;
            }
            Function0 closeShare = (Function0) closeShareSlot;

            ImageVector fileShareIcon = SliderValueMap.fileShareIcon();
            // File share and image share use the same ShareActionLambda class, told apart by the
            // last argument, 0 or 1; each keeps its own slot.
            boolean fileShareChanged = composer2.changedValue(ctx) | composer2.changedValue(repo) | composer2.changedValue(currentDetail);
            Object fileShareSlot = composer2.nextSlot();
            if (fileShareChanged || fileShareSlot == empty) {
                ShareActionLambda fileShareAction = new ShareActionLambda(ctx, repo, (ImportSuccess) currentDetail, 0);
                composer2.updateValue(fileShareAction);
                fileShareSlot = fileShareAction;
            }
            ActionItem fileShareItem = new ActionItem("文件分享", fileShareIcon, false, (Function0) fileShareSlot);

            ImageVector imageShareIcon = StateFlows.imageShareIcon();
            boolean imageShareChanged = composer2.changedValue(ctx) | composer2.changedValue(repo) | composer2.changedValue(currentDetail);
            Object imageShareSlot = composer2.nextSlot();
            if (imageShareChanged || imageShareSlot == empty) {
                ShareActionLambda imageShareAction = new ShareActionLambda(ctx, repo, (ImportSuccess) currentDetail, 1);
                composer2.updateValue(imageShareAction);
                imageShareSlot = imageShareAction;
            }
            ActionItem imageShareItem = new ActionItem("带图片分享", imageShareIcon, false, (Function0) imageShareSlot);

            ImageVector codeIcon = CodeIconCache.codeIcon;
            if (codeIcon == null) {
                ImageVectorBuilder builder3 = new ImageVectorBuilder("Outlined.Code", 24.0f, 24.0f, 24.0f, 24.0f, 0L, 0, false, 96);
                int solidColor4 = Defaults.DEFAULT_FILL;
                SolidColor sc4 = new SolidColor(ColorValue2.black);
                PathBuilder pb3 = new PathBuilder((byte) 0, 2);
                pb3.moveTo(9.4f, 16.6f);
                pb3.lineTo(4.8f, 12.0f);
                pb3.lineToRelative(4.6f, -4.6f);
                pb3.lineTo(8.0f, 6.0f);
                pb3.lineToRelative(-6.0f, 6.0f);
                pb3.lineToRelative(6.0f, 6.0f);
                pb3.lineToRelative(1.4f, -1.4f);
                pb3.close();
                pb3.moveTo(14.6f, 16.6f);
                pb3.lineToRelative(4.6f, -4.6f);
                pb3.lineToRelative(-4.6f, -4.6f);
                pb3.lineTo(16.0f, 6.0f);
                pb3.lineToRelative(6.0f, 6.0f);
                pb3.lineToRelative(-6.0f, 6.0f);
                pb3.lineToRelative(-1.4f, -1.4f);
                pb3.close();
                ImageVectorBuilder.addPath(builder3, pb3.nodes, 0, sc4);
                codeIcon = builder3.build();
                CodeIconCache.codeIcon = codeIcon;
            }

            boolean codeShareChanged = composer2.changedValue(repo) | composer2.changedValue(currentDetail) | composer2.changedValue(ctx);
            Object codeShareSlot = composer2.nextSlot();
            if (codeShareChanged || codeShareSlot == empty) {
                // Code share uses another constructor of ShareActionLambda, with the arguments in
                // the order repo, detail, ctx.
                ShareActionLambda codeShareAction = new ShareActionLambda(repo, (ImportSuccess) currentDetail, ctx);
                composer2.updateValue(codeShareAction);
                codeShareSlot = codeShareAction;
            }
            ActionItem codeShareItem = new ActionItem("主题码分享", codeIcon, false, (Function0) codeShareSlot);

            BlurUtils.actionSheet(sheetOpen, closeShare,
                    Launch.listOf(new ActionItem[]{fileShareItem, imageShareItem, codeShareItem}), null, null,
                    composer2, 48, 24);
            composer2.endGroup(true);
            composer2.endGroup(false);
            return Unit.INSTANCE;
        }

        // The editor state shows a floating save button. Its action is rebuilt whenever the
        // enabled flag, the state, the context, either callback or the repository changes.
        if (currentDetail instanceof ThemeEditorSource) {
            composer2.startRestartGroup(-424194593);
            boolean enabledFlag = enabled;
            boolean editorChanged = composer2.changed(enabledFlag) | composer2.changedValue(currentDetail) | composer2.changedValue(ctx);
            Function0 importCallback = onImport;
            editorChanged = editorChanged | composer2.changedRef(importCallback) | composer2.changedValue(repo);
            Function1 callback = shareCallback;
            editorChanged = editorChanged | composer2.changedRef(callback);
            Object editorSlot = composer2.nextSlot();
            if (editorChanged || editorSlot == empty) {
                ThemeSaveAction saveAction = new ThemeSaveAction(enabledFlag, (ThemeEditorSource) currentDetail, ctx,
                        importCallback, repo, callback, copyState, shareState, themeStateFlow);
                composer2.updateValue(saveAction);
                editorSlot = saveAction;
            }
            SliderValueMap.floatingButton((Function0) editorSlot, null, false, null, null, null,
                    ComposeUtils.rememberLambda(-1051431184, new ImageOptions(13, (ThemeEditorSource) currentDetail), composer2),
                    composer2, 805306368, 510);
            composer2.endGroup(false);
            return Unit.INSTANCE;
        }

        // Any state that matches none of the known types closes an empty group and reports an
        // error, so this method returns null instead of Unit.
        if (!(currentDetail instanceof ThemePreviewSource)) {
            composer2.startRestartGroup(-424375084);
            composer2.endGroup(false);
            ErrorReporter.unexpectedState();
            return null;
        }

        // ThemePreviewSource shows a floating button whose action captures the preview state, the
        // context and the repository.
        composer2.startRestartGroup(-424170537);
        boolean errorChanged = composer2.changedValue(currentDetail) | composer2.changedValue(ctx) | composer2.changedValue(repo);
        Object errorSlot = composer2.nextSlot();
        if (errorChanged || errorSlot == empty) {
            MultiActionTask errorAction = new MultiActionTask((ThemePreviewSource) currentDetail, ctx, repo, shareState, themeStateFlow, 12);
            composer2.updateValue(errorAction);
            errorSlot = errorAction;
        }
        SliderValueMap.floatingButton((Function0) errorSlot, null, false, null, null, null,
                ComposeUtils.rememberLambda(-819762673, new ImageOptions(14, (ThemePreviewSource) currentDetail), composer2),
                composer2, 805306368, 510);
        composer2.endGroup(false);
        return Unit.INSTANCE;
    }
}
