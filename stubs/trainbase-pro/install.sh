#!/bin/sh
# Stand-in for TrainBase Pro, another program of the same maker that is not rebuilt here.
# TrainBase Lite shows Programma > "DataBase Delen" only when TrainBase Pro's Config.ini exists at
# C:\Users\<user>\AppData\Local\Programs\TrainBase Pro\Config.ini, and takes the shared database
# folder from its line 11. On Linux that Windows path is one file name in TrainBase Lite's working
# folder. Run this script in that working folder: it writes that file (31 lines like TrainBase Lite's
# own Config.ini) and makes the database folder, "TrainBase Pro/data" here or the folder given as $1.
set -e
db=$(mkdir -p "${1:-TrainBase Pro/data}" && cd "${1:-TrainBase Pro/data}" && pwd)
for sub in functie cvwaarde samenstelling documenten maintenance; do
    mkdir -p "$db/locomotieven/$sub"
done
today=$(date +%d-%m-%Y)
printf '%s\n' false false false "$today" "$today" null null null null "$(dirname "$db")" "$db" \
    "$(dirname "$db")/cmb" "$(dirname "$db")/backup" null null true false true 200 false null null null null \
    "Actief op de baan*" "Originele verpakking*" "Serie Nr.*" "Herkomst*" "Defineer*" "Prijs*" "Datum*" \
    > "C:\\Users\\$(id -un)\\AppData\\Local\\Programs\\TrainBase Pro\\Config.ini"
echo "TrainBase Pro stand-in: database $db"
