#!/bin/sh
# Regenerates flat-deps.txt and deps/pom.xml's flat dependency list (run by hand when versions change).
# Roots = what the code imports; -p = one version per AndroidX group (their POMs carry strict ranges).
cd "$(dirname "$0")/.."
L=""; for m in common common-jvm livedata livedata-core livedata-core-ktx livedata-ktx process runtime runtime-android \
  runtime-ktx runtime-ktx-android runtime-compose runtime-compose-android viewmodel viewmodel-android viewmodel-ktx \
  viewmodel-savedstate viewmodel-compose viewmodel-compose-android; do L="$L -p androidx.lifecycle:lifecycle-$m:2.8.7"; done
C=""; for a in runtime:runtime runtime:runtime-android runtime:runtime-saveable runtime:runtime-saveable-android ui:ui ui:ui-android \
  ui:ui-graphics ui:ui-graphics-android ui:ui-text ui:ui-text-android ui:ui-unit ui:ui-unit-android ui:ui-geometry \
  ui:ui-geometry-android ui:ui-util ui:ui-util-android ui:ui-tooling-preview ui:ui-tooling-preview-android \
  foundation:foundation foundation:foundation-android foundation:foundation-layout foundation:foundation-layout-android \
  animation:animation animation:animation-android animation:animation-core animation:animation-core-android \
  material:material material:material-android material:material-ripple material:material-ripple-android \
  material:material-icons-core material:material-icons-core-android; do C="$C -p androidx.compose.${a%%:*}:${a##*:}:1.7.6"; done
python3 tools/resolve_aars.py \
 androidx.appcompat:appcompat:1.7.0 com.google.android.material:material:1.12.0 \
 androidx.constraintlayout:constraintlayout:2.1.4 androidx.recyclerview:recyclerview:1.3.2 \
 androidx.swiperefreshlayout:swiperefreshlayout:1.1.0 androidx.viewpager2:viewpager2:1.1.0 \
 androidx.drawerlayout:drawerlayout:1.2.0 androidx.coordinatorlayout:coordinatorlayout:1.2.0 \
 androidx.localbroadcastmanager:localbroadcastmanager:1.1.0 androidx.multidex:multidex:2.0.1 \
 com.google.dagger:hilt-android:2.48.1 androidx.databinding:viewbinding:8.5.2 \
 androidx.activity:activity-ktx:1.9.3 androidx.activity:activity-compose:1.9.3 androidx.fragment:fragment-ktx:1.8.5 \
 androidx.core:core-ktx:1.13.1 androidx.lifecycle:lifecycle-runtime-ktx:2.8.7 androidx.lifecycle:lifecycle-viewmodel-ktx:2.8.7 \
 androidx.lifecycle:lifecycle-livedata-ktx:2.8.7 androidx.lifecycle:lifecycle-viewmodel-compose:2.8.7 \
 androidx.lifecycle:lifecycle-runtime-compose:2.8.7 \
 androidx.paging:paging-runtime-ktx:3.3.6 androidx.room:room-runtime:2.6.1 androidx.room:room-ktx:2.6.1 \
 androidx.datastore:datastore-preferences:1.1.1 \
 androidx.compose.runtime:runtime-android:1.7.6 androidx.compose.ui:ui-android:1.7.6 \
 androidx.compose.foundation:foundation-android:1.7.6 androidx.compose.material:material-android:1.7.6 \
 androidx.compose.material:material-icons-core-android:1.7.6 androidx.compose.ui:ui-tooling-preview-android:1.7.6 \
 androidx.navigation:navigation-compose:2.8.5 androidx.hilt:hilt-navigation-compose:1.2.0 \
 org.jetbrains.kotlinx:kotlinx-coroutines-android:1.9.0 org.jetbrains.kotlin:kotlin-parcelize-runtime:2.1.0 \
 com.squareup.retrofit2:retrofit:2.11.0 com.squareup.retrofit2:converter-gson:2.11.0 com.squareup.okhttp3:okhttp:4.12.0 \
 com.google.code.gson:gson:2.11.0 com.jakewharton.timber:timber:5.0.1 \
 com.github.bumptech.glide:glide:4.16.0 com.github.bumptech.glide:okhttp3-integration:4.16.0 \
 com.google.zxing:core:3.5.3 com.afollestad.material-dialogs:core:0.9.6.0 com.blankj:utilcodex:1.31.1 \
 com.drakeet.multitype:multitype:4.3.0 de.hdodenhof:circleimageview:3.1.0 info.hoang8f:android-segmented:1.0.6 \
 com.google.errorprone:error_prone_annotations:2.23.0 javax.inject:javax.inject:1 \
 -p com.google.dagger:hilt-android:2.48.1 -p com.google.dagger:hilt-core:2.48.1 -p com.google.dagger:dagger:2.48.1 -p com.google.dagger:dagger-lint-aar:2.48.1 \
 -p androidx.core:core:1.13.1 -p androidx.core:core-ktx:1.13.1 -p androidx.activity:activity:1.9.3 \
 -p androidx.activity:activity-ktx:1.9.3 -p androidx.activity:activity-compose:1.9.3 \
 -p androidx.fragment:fragment:1.8.5 -p androidx.fragment:fragment-ktx:1.8.5 \
 -p org.jetbrains.kotlin:kotlin-stdlib:2.1.0 -p org.jetbrains.kotlin:kotlin-stdlib-jdk8:2.1.0 \
 -p org.jetbrains.kotlin:kotlin-stdlib-jdk7:2.1.0 -p org.jetbrains.kotlin:kotlin-stdlib-common:2.1.0 \
 -p org.jetbrains.kotlinx:kotlinx-coroutines-core:1.9.0 -p org.jetbrains.kotlinx:kotlinx-coroutines-core-jvm:1.9.0 \
 -p org.jetbrains.kotlinx:kotlinx-coroutines-android:1.9.0 \
 $L $C > flat-deps.txt && python3 tools/gen_deps_pom.py flat-deps.txt deps/pom.xml
