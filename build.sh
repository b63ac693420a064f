#!/usr/bin/env bash
# Android's Gradle build, done for Robolectric.
set -e
npm ci
mvn -q dependency:copy-dependencies
cap=node_modules/@capacitor/android/capacitor/src/main
res="-S $cap/res" pkgs=
for aar in target/dependency/*.aar; do
  d=${aar%.aar}; unzip -qo $aar -d $d; unzip -qo $d/classes.jar -d target/classes
  [ -d $d/res ] && res="$res -S $d/res"
  find $d -name values.xml -exec sed -i 's/<id /<item type="id" /g' {} +
  pkgs=$pkgs:$(grep -o 'package="[^"]*' $d/AndroidManifest.xml | cut -d'"' -f2)
done
mkdir -p target/r
aapt package -f -m --auto-add-overlay -M src/main/AndroidManifest.xml -I /usr/share/android-framework-res/framework-res.apk \
  $res -A src/main/assets -A $cap/assets -F target/res.apk -J target/r \
  --custom-package com.getcapacitor.android --extra-packages ${pkgs#:}
javac -nowarn -d target/classes -cp "target/classes:target/dependency/*" $(find target/r $cap/java -name '*.java')
mvn test
