#!/bin/sh
# Builds the app and tests it under Robolectric.
set -e
command -v aapt || (apt-get update && apt-get install -y aapt)
mvn -q dependency:copy-dependencies
cd target/dependency
tar xzf $(npm pack @capacitor/android@3.9.0)
app=../../src/main
capacitor=package/capacitor/src/main
for aar in *.aar; do
    unzip -qo $aar -d ${aar%.aar}
    mv ${aar%.aar}/classes.jar ${aar%.aar}.jar
done
sed -i 's/<id /<item type="id" /' */res/values/values.xml
mkdir -p gen classes/com/android/tools
aapt package -f -m --auto-add-overlay -M $app/AndroidManifest.xml -S $app/res -S $capacitor/res \
    $(printf ' -S %s' */res) -I android-all-*.jar -A $app/assets -A $capacitor/assets -J gen -F app.apk \
    --custom-package com.getcapacitor.android \
    --extra-packages $(sed -n 's/.*package="\([^"]*\)".*/\1/p' */AndroidManifest.xml | paste -sd:)
echo android_resource_apk=$PWD/app.apk > classes/com/android/tools/test_config.properties
javac -d classes -cp '*' $(find ../../src $capacitor/java gen -name '*.java')
java -cp 'classes:*' org.junit.runner.JUnitCore com.soltevik.bunyan.MainActivityTest
