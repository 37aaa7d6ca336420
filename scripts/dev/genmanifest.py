#!/usr/bin/env python3
"""Writes src/main/AndroidManifest.xml: the app's Application, launcher and every Activity, Service and
BroadcastReceiver class that is in the build (not in the pom's exclude list)."""
import os, re
ROOT = os.path.abspath(os.path.join(os.path.dirname(__file__), '../..')); JAVA = ROOT + '/src/main/java'; PKG = 'com.oblarel.NewCloudApp.jiuwei70114'
pom = open(ROOT + '/pom.xml').read()
excluded = set(re.findall(r'<exclude>([^<]+)</exclude>', pom))
acts, svcs, rcvs = [], [], []
# class -> superclass, to follow chains of activities
sup = {}; paths = {}
for dp, dn, fn in os.walk(JAVA):
    for f in fn:
        if not f.endswith('.java') or '$' in f: continue
        rel = os.path.relpath(os.path.join(dp, f), JAVA)
        s = open(os.path.join(dp, f), encoding='utf-8').read()
        m = re.search(r'public\s+(?:final\s+)?class\s+(\w+)(?:<[^>]*>)?\s+extends\s+([\w.]+)', s)
        if not m or 'abstract class' in s.split(m.group(0))[0][-50:]: continue
        if re.search(r'public\s+abstract\s+class\s+' + m.group(1), s): continue
        sup[m.group(1)] = m.group(2).split('.')[-1]; paths[m.group(1)] = rel
def kind(c, seen=0):
    b = sup.get(c)
    if b is None or seen > 10: return None
    if b.endswith('Activity') and b not in sup: return 'activity'
    if b in ('Service', 'IntentService'): return 'service'
    if b.endswith('Receiver') and b not in sup: return 'receiver'
    return kind(b, seen + 1) if b in sup else None
for c, rel in sorted(paths.items(), key=lambda x: x[1]):
    if rel in excluded: continue
    k = kind(c)
    name = rel[:-5].replace('/', '.')
    if not name.startswith(PKG): continue
    short = name[len(PKG):]
    {'activity': acts, 'service': svcs, 'receiver': rcvs}.get(k, []).append(short)
launcher = '.ui.activity.login.SplashActivity'
out = ['<?xml version="1.0" encoding="utf-8"?>',
 '<manifest xmlns:android="http://schemas.android.com/apk/res/android"',
 '    package="%s"' % PKG, '    android:versionCode="3972"', '    android:versionName="3.9.72">', '',
 '    <uses-sdk android:minSdkVersion="16" android:targetSdkVersion="34" />', '']
for p in ['INTERNET', 'ACCESS_NETWORK_STATE', 'ACCESS_WIFI_STATE', 'ACCESS_FINE_LOCATION', 'ACCESS_COARSE_LOCATION', 'CALL_PHONE', 'READ_CALENDAR', 'WRITE_CALENDAR', 'READ_EXTERNAL_STORAGE', 'WRITE_EXTERNAL_STORAGE', 'CAMERA', 'READ_PHONE_STATE', 'REQUEST_INSTALL_PACKAGES']:
    out.append('    <uses-permission android:name="android.permission.%s" />' % p)
out += ['', '    <application', '        android:name=".ui.LepuApp"', '        android:allowBackup="false"', '        android:icon="@mipmap/ic_launcher"', '        android:label="@string/app_name"', '        android:theme="@style/AppTheme"', '        android:usesCleartextTraffic="true">']
FILTERS = {
    '.push.JPushReceiver': ['cn.jpush.android.intent.NOTIFICATION_RECEIVED', 'cn.jpush.android.intent.NOTIFICATION_OPENED', 'cn.jpush.android.intent.NOTIFICATION_CLICK_ACTION'],
}
for a in acts:
    if a == '.ui.activity.ConversationActivity':
        out += ['        <activity android:name="%s" android:exported="false">' % a, '            <intent-filter>', '                <action android:name="android.intent.action.VIEW" />', '                <category android:name="android.intent.category.DEFAULT" />', '                <data android:host="%s" android:pathPrefix="/conversation/" android:scheme="rong" />' % PKG, '            </intent-filter>', '        </activity>']
    elif a == launcher:
        out += ['        <activity android:name="%s" android:exported="true">' % a, '            <intent-filter>', '                <action android:name="android.intent.action.MAIN" />', '                <category android:name="android.intent.category.LAUNCHER" />', '            </intent-filter>', '        </activity>']
    else:
        out.append('        <activity android:name="%s" />' % a)
for s in svcs: out.append('        <service android:name="%s" />' % s)
# camera files and the downloaded update are handed on through this provider
out += ['        <provider', '            android:name="android.support.v4.content.FileProvider"', '            android:authorities="%s.fileprovider"' % PKG, '            android:exported="false"', '            android:grantUriPermissions="true">', '            <meta-data', '                android:name="android.support.FILE_PROVIDER_PATHS"', '                android:resource="@xml/file_paths" />', '        </provider>']
# screens of the stand-ins in stubs/ that the app opens
for a in ['com.darsh.multipleimageselect.activities.AlbumSelectActivity', 'com.meiqia.meiqiasdk.activity.MQConversationActivity']:
    out.append('        <activity android:name="%s" />' % a)
for r in rcvs:
    if r in FILTERS:
        out += ['        <receiver android:name="%s" android:exported="false">' % r, '            <intent-filter>'] + ['                <action android:name="%s" />' % x for x in FILTERS[r]] + ['                <category android:name="%s" />' % PKG, '            </intent-filter>', '        </receiver>']
    else:
        out.append('        <receiver android:name="%s" android:exported="false" />' % r)
out += ['    </application>', '</manifest>', '']
open(ROOT + '/src/main/AndroidManifest.xml', 'w').write('\n'.join(out))
print(len(acts), 'activities', len(svcs), 'services', len(rcvs), 'receivers')
